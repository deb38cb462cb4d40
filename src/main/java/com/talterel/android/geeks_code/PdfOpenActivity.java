/*
 * Shows a PDF from a file path in the launching intent and reopens it at the page last viewed. The
 * intent's type carries the file name, which becomes the SharedPreferences key for that book.
 * onCreate reads the saved page before loading, and every page change writes the new page back, so
 * each book keeps its own position. When loading completes, the bookmark tree is logged.
 */
package com.talterel.android.geeks_code;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.shockwave.pdfium.PdfDocument;

import java.io.File;
import java.util.List;

public class PdfOpenActivity extends Activity implements OnLoadCompleteListener, OnPageChangeListener {

    private static final String SHARE_PREF = "sharePref";
    /**
     * Static, and set in onCreate before pageNumber or onPageChanged use it; there is one key per
     * file name.
     */
    private static String PAGE_KEY;
    private static final String TAG = "PDFview";
    //create an object for the pdfview widget
    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pdf_open);
        // Must run before pageNumber() below, which reads the saved page under this key.
        PAGE_KEY = getIntent().getType();
        Log.e(TAG, "PAGE KEY (pdf File Name) : " + PAGE_KEY);
        pdfView = findViewById(R.id.pdfOpenId);
        Uri uri = getIntent().getData();
        String pdfUri;

        // The data Uri was built from a plain path, so its string form is the path itself.
        if (uri != null)
            pdfUri = uri.toString();
        else
            pdfUri = null;
        File file = null;

        if (pdfUri != null)
            file = new File(pdfUri);
        // Opens at the page stored for this file, or at page 0 the first time it is opened.
        pdfView.fromFile(file)
                .defaultPage(pageNumber())
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(PdfOpenActivity.this, "Unable To Open\nDelete From Storage & Download Again", Toast.LENGTH_SHORT).show();
                    }
                })
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, Throwable t) {
                        Toast.makeText(PdfOpenActivity.this, "Error To Open Page " + page, Toast.LENGTH_SHORT).show();
                    }
                })
                .onPageChange(this)
                .onLoad(this)
                .pageFitPolicy(FitPolicy.WIDTH)
                .enableAnnotationRendering(true)
                .spacing(10)
                .scrollHandle(new DefaultScrollHandle(this))
                .load();
    }


    // Logs the bookmark tree recursively
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        // Depth shows in the prefix. A chapter on page 3 holding a section on page 4 logs "-
        // Chapter, p 3" and then "-- Section, p 4".
        for (PdfDocument.Bookmark b : tree) {

            Log.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void loadComplete(int nbPages) {
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        List<PdfDocument.Bookmark> tableOfContents = pdfView.getTableOfContents();
        printBookmarksTree(tableOfContents, "-");

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        Log.e(TAG, "Page No. " + page);

        // apply writes asynchronously, so frequent page changes do not block scrolling; the last
        // page seen is the one kept.
        SharedPreferences sharedPreferences = this.getSharedPreferences(SHARE_PREF, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PAGE_KEY, page);
        editor.apply();
    }

    /**
     * Returns the page stored for the current file, or 0 when none is stored.
     */
    public int pageNumber() {
        SharedPreferences sharedPreferences = this.getSharedPreferences(SHARE_PREF, Context.MODE_PRIVATE);
        int pno = 0;
        if (sharedPreferences != null) {
            pno = sharedPreferences.getInt(PAGE_KEY, 0);
        }

        return pno;
    }
}
