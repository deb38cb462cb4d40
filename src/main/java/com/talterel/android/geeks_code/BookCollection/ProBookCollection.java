/*
 * Supplies the professional-notes section: the static getBooks builds a new ArrayList, appends
 * thirty Books in display order and returns it without keeping any state. Unlike the other
 * collections, the second constructor argument varies by entry: the first eighteen each use their
 * own R.drawable value, and the last twelve all share R.drawable.code. The remaining arguments
 * follow the same pattern as elsewhere, a Firebase Storage URL under the Professional folder and a
 * size label whose unit is either MB or KB.
 */
package com.talterel.android.geeks_code.BookCollection;

import com.talterel.android.geeks_code.Books;
import com.talterel.android.geeks_code.R;

import java.util.ArrayList;
import java.util.List;

public class ProBookCollection {

    /**
     * Order matters to any code that indexes the result: C is at index 0, XamarinForms is at index
     * 29, and the entries that share R.drawable.code occupy indexes 18 through 29.
     */
    public static List<Books>getBooks(){
        List<Books> booksList = new ArrayList<>();

        // The titles here are short, and each file name follows one pattern, the topic with
        // symbols spelled out followed by NotesForProfessionals.pdf, so C++ is stored as CPlusPlus
        // and C# as CSharp.
        booksList.add(new Books("C", R.drawable.c,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FCNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "2.38 MB"));

        booksList.add(new Books("C++", R.drawable.cplus,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FCPlusPlusNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "4.88 MB"));

        booksList.add(new Books("C#", R.drawable.csharp,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FCSharpNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "5.84 MB"));

        booksList.add(new Books("Java", R.drawable.java,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FJavaNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "7.04 MB"));

        booksList.add(new Books("Android", R.drawable.android,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FAndroidNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "11.9 MB"));

        booksList.add(new Books("Kotlin", R.drawable.kotlin,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FKotlinNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "1.05 MB"));

        booksList.add(new Books("Swift", R.drawable.swift,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FSwiftNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "2.7 MB"));

        booksList.add(new Books("PHP", R.drawable.php,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FPHPNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "3.48 MB"));

        booksList.add(new Books("PYTHON", R.drawable.python,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FPythonNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "5.93 MB"));

        booksList.add(new Books("Ruby On Rails", R.drawable.ruby,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FRubyOnRailsNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "2.06 MB"));

        // The title .NET maps to the file name DotNETFramework, so the displayed title and the
        // stored name need not share a spelling; only the URL decides what is fetched.
        booksList.add(new Books(".NET", R.drawable.net,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FDotNETFrameworkNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "1.73 MB"));

        booksList.add(new Books("JavaScript", R.drawable.js,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FJavaScriptNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "4.09 MB"));

        booksList.add(new Books("CSS", R.drawable.css,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FCSSNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "3.25 MB"));

        booksList.add(new Books("HTML5", R.drawable.html,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FHTML5NotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "1.31 MB"));

        // Titles in capitals, such as MATLAB and ORACLE, are passed exactly as written, so a
        // case-sensitive search or sort over titles sees them as they appear here.
        booksList.add(new Books("MATLAB", R.drawable.matlab,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FMATLABNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "2.82 MB"));

        booksList.add(new Books("ORACLE", R.drawable.oracle,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FOracleDatabaseNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "1.16 MB"));

        booksList.add(new Books("SQL", R.drawable.sql,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FSQLNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "1.51 MB"));

        booksList.add(new Books("MySQL", R.drawable.mysql,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FMySQLNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "1.88 MB"));

        // From this entry on, the second argument is R.drawable.code for every remaining book, so
        // giving one of them its own value means changing only that call.
        booksList.add(new Books("Algorithms", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FAlgorithmsNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "2.63 MB"));

        booksList.add(new Books("Git", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FGitNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "2.49 MB"));

        // The size unit changes here: 669 KB is smaller than 1.35 MB, yet the text "669 KB" sorts
        // after "1.35 MB" because '6' follows '1', so any ordering or comparison by size has to
        // parse the number and unit first.
        booksList.add(new Books("Hibernate", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FHibernateNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "669 KB"));

        // Unlike the first eighteen entries, this tail runs alphabetically by title from
        // Algorithms to XamarinForms, and a new entry keeps that order only if its call is
        // inserted in the right place.
        booksList.add(new Books("iOS", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FiOSNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "14.1 MB"));

        booksList.add(new Books("jQuery", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FjQueryNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "966 KB"));

        booksList.add(new Books("LaTex", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FLaTeXNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "1.35 MB"));

        booksList.add(new Books("Linux", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FLinuxNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "857 KB"));

        booksList.add(new Books("Perl", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FPerlNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "1.16 MB"));

        booksList.add(new Books("PowerShell", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FPowerShellNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "1.72 MB"));

        booksList.add(new Books("SpringFramework", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FSpringFrameworkNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "865 KB"));

        booksList.add(new Books("VBA", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FVBANotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "2.25 MB"));

        // This is the last entry, which brings the count to thirty; any code that expects a
        // different size depends on changing the add calls above.
        booksList.add(new Books("XamarinForms", R.drawable.code,
                "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/Professional%2FXamarinFormsNotesForProfessionals.pdf?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                "2.61 MB"));

        // The list is returned without wrapping, so callers can modify it; because each call
        // rebuilds the list, such changes affect only that caller's copy.
        return booksList;
    }




}
