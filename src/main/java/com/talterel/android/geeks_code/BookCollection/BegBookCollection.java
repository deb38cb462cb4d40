/*
 * Builds the entries for one catalogue section: a single static method creates a fresh ArrayList
 * on every call, appends twelve Books objects in a fixed order and returns it. Each Books is
 * constructed from a display title, the same R.drawable.icon value for every entry, a Firebase
 * Storage download URL under the Beginner folder and a human-readable size string. No state is
 * kept between calls, so each caller gets its own mutable list and may reorder or trim it without
 * affecting the next call.
 */
package com.talterel.android.geeks_code.BookCollection;

import com.talterel.android.geeks_code.Books;
import com.talterel.android.geeks_code.R;

import java.util.ArrayList;
import java.util.List;

public class BegBookCollection {

    /**
     * The entries come back in insertion order, so index 0 is the first add call below and index
     * 11 the last; inserting a new add call shifts the index of everything after it.
     */
    public static List<Books>getBooks(){
        List<Books> booksList = new ArrayList<>();

        // The URL's object path is percent-encoded, with %2F for the slash between the folder and
        // the file name and %20 for each space, so a new entry's path must be encoded the same way
        // or the request names a different object.
        booksList.add(new Books("Basic Software Development", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2FBacktoBasics%20Software%20Development.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "16.3 MB"));

        booksList.add(new Books("Beginning Android 3D Game Development", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2FBeginning%20Android%203D%20Game%20Development%20%5BChin%202014-03-11%5D.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "8.37 MB"));

        booksList.add(new Books("Beginning Java Game Development with LibGDX", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2FBeginning%20Java%20Game%20Development%20with%20LibGDX.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "4.37 MB"));

        booksList.add(new Books("Beginning Scala", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2FBeginning%20Scala.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "1.52 MB"));

        booksList.add(new Books("Beginning Haskell", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2FBeginning%20Haskell.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "4.5 MB"));

        booksList.add(new Books("Beginning Angular JS", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2Fbeginning-angularjs.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "2.69 MB"));

        booksList.add(new Books("Beginning Android Game", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2FBeginningAndroidGames.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "14.9 MB"));

        booksList.add(new Books("Beginning C# Game Programming", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2FBeginningCSharpGameProgramming.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "4.73 MB"));

        booksList.add(new Books("Beginning .Net Game Programming in VB.Net", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2Fbeginning-net-game-programming-in-vb-net.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "4.20 MB"));

        booksList.add(new Books("Hacking For Beginners", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2FHacking%20For%20Beginners.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "11.4 MB"));

        // A title is free text and need not match the stored file name, as in this entry; only the
        // URL decides which file is fetched.
        booksList.add(new Books("Python Programming For Absolute Beginner", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2FPythonProgrammingfortheAbsoluteBeginner.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "5.35 MB"));

        booksList.add(new Books("Programming in HTML5 with JavaScript and CSS3", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Beginner%2FTraining%20GuideHtml5_css3.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "13.9 MB"));

        return booksList;
    }

}
