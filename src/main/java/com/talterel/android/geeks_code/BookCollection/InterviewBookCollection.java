/*
 * Supplies the interview section's catalogue: a static factory builds a new ArrayList of six Books
 * entries in display order on each call and returns it without keeping any shared state. Each
 * entry pairs a title, the common R.drawable.icon value, a Firebase Storage URL under the
 * Interview folder and a size label such as "3.77 MB".
 */
package com.talterel.android.geeks_code.BookCollection;

import com.talterel.android.geeks_code.Books;
import com.talterel.android.geeks_code.R;

import java.util.ArrayList;
import java.util.List;

public class InterviewBookCollection {

    public static List<Books> getBooks(){

        List<Books> booksList = new ArrayList<>();

        // The alt=media query parameter makes the Storage endpoint return the file content rather
        // than its JSON metadata; the token parameter is sent in the same query string.
        booksList.add(new Books("Full Interview Guide", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Interview%2Fanswering-tough-interview-questions-for-dummies.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "3.77 MB"));

        booksList.add(new Books("Crack The Interview", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Interview%2Fcrack_the_interview.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "4.7 MB"));

        booksList.add(new Books("Crack The Technical Interview", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Interview%2FCracking%20the%20Technical%20Interview.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "1.52 MB"));


        booksList.add(new Books("Coding Interview", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Interview%2Fcoding-interview-1.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "3.87 MB"));

        booksList.add(new Books("Coding Interview in Java", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Interview%2Fcoding%20in%20terview%20in%20java.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "4.20 MB"));

        booksList.add(new Books("Crack The Coding Interview", R.drawable.icon,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Interview%2FCrackCode.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "2.05 MB"));


        // The list is returned directly, so the caller owns it; a later call builds a separate
        // one.
        return booksList;
    }

}
