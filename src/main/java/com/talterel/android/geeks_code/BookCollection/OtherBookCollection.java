/*
 * Provides the catalogue for another section: getBooks allocates a new ArrayList, appends thirteen
 * Books in a fixed order and returns it, keeping no fields or caches between calls. Each entry
 * takes four arguments in the same order as the other collections: a title, R.drawable.icon, a
 * Firebase Storage URL whose object path begins with the Other folder, and a size label. Because
 * the list is rebuilt on each call, two calls never return the same list object.
 */
package com.talterel.android.geeks_code.BookCollection;

import com.talterel.android.geeks_code.Books;
import com.talterel.android.geeks_code.R;

import java.util.ArrayList;
import java.util.List;

public class OtherBookCollection {

    /**
     * The method takes no argument and does no lookup; its output depends only on the add calls
     * below, so adding, removing or reordering them is how this section changes.
     */
    public static List<Books>getBooks(){
        List<Books> booksList = new ArrayList<>();

        booksList.add(new Books("Object-Oriented Programming with Java", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FAn%20Introduction%20to%20Object%20Oriented%20Programming%20with%20Java%205th%20Edition.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "8.35 MB"));

        booksList.add(new Books("Programming in C", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FProgramming%20in%20C.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "4.95 MB"));

        booksList.add(new Books("Fundamental MatLab Programming", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2Fmatlab_programming_fundamental.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "8.96 MB"));

        // Some paths encode more than spaces, as here where %2C stands for a comma in the file
        // name; the parentheses stay unencoded, which URL path syntax allows.
        booksList.add(new Books("Basic Hacking & Penetration Testing", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FThe%20Basics%20of%20Hacking%20and%20Penetration%20Testing%2C%20Second%20Edition%20(2013).pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "4.52 MB"));

        booksList.add(new Books("Web Hacking 101", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FWeb%20Hacking%20101.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "5.89 MB"));

        booksList.add(new Books("Gray Hat Hacking", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FGray%20Hat%20Hacking%2C%203rd%20Edition.pdf.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "12.7 MB"));

        booksList.add(new Books("Ethical Hacking Guide", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FEthical%20Hacking%20and%20Penetration%20Testing%20Guide.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "22.4 MB"));

        // The title and the stored name can differ in wording and capitalisation, as here; the
        // display text can be edited without touching the URL.
        booksList.add(new Books("AutoCad 2011 For Dummies", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FAutoCAD%202011%20For%20Dummies.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "10.9 MB"));

        booksList.add(new Books("AutoCad Civil 3D 2013", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FAutoCAD%20Civil%203d%202013%20Essentials.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "14.3 MB"));

        booksList.add(new Books("Mastering AutoCad 2013", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FMastering%20AutoCAD%202013%20And%20AutoCAD%20LT%202013%20Book.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "32.1 MB"));


        booksList.add(new Books("Scala For Java Developers", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FScala%20for%20Java%20Developers.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "3.89 MB"));

        booksList.add(new Books("GlassFish Security", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FGlassFish%20Security.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "5.08 MB"));

        // The size label is plain text that is passed through unchanged, so it has to be updated
        // by hand if the stored file is replaced.
        booksList.add(new Books("Ubuntu 7.10 Linux", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Other%2FUbuntu%207.10%20Linux%20Unleashed.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "8.69 MB"));

        return booksList;
    }

}
