/*
 * Checks PdfOpenActivity: it loads the PDF named by the intent, logs the outline under the tag
 * PDFview, reopens each file on the page last shown for it, and shows a toast for a file that
 * isn't a PDF. Files go into the same download directory the app writes to; writePdf builds real
 * PDFs with PDFBox and is also used by DownloadTaskTest. open starts the activity and idles the
 * main looper, so loading has finished before the PDFView is returned.
 */
package com.talterel.android.geeks_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.github.barteksc.pdfviewer.PDFView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PdfOpenActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Makes the activity's background loading run inline, so one idle in open is enough.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private File book(String name) {
        return new File(context.getExternalFilesDir(null), Utils.downloadDirectory + "/" + name);
    }

    /** Starts the reader as DownloadTask.openFile does, and lets it load. */
    private PDFView open(File file) {
        Intent intent = new Intent(context, PdfOpenActivity.class)
                .setDataAndType(Uri.parse(file.getPath()), file.getName());
        PdfOpenActivity activity = Robolectric.buildActivity(PdfOpenActivity.class, intent).setup().get();
        // Applies load results posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.pdfOpenId);
    }

    @Test
    public void readerLoadsThePdfAndLogsItsBookmarks() throws Exception {
        writePdf(book("Three.pdf"), 3);

        PDFView pdfView = open(book("Three.pdf"));

        assertEquals(3, pdfView.getPageCount());
        List<String> logged = ShadowLog.getLogsForTag("PDFview").stream().map(log -> log.msg).collect(Collectors.toList());
        // Each log line has one dash per outline depth, then the title and page index: Start sits
        // at depth one on page 0, and Last, nested under it, at depth two on page 2, the last of
        // three pages.
        assertTrue(logged.toString(), logged.contains("- Start, p 0"));
        assertTrue(logged.toString(), logged.contains("-- Last, p 2"));
    }

    @Test
    public void readerResumesOnThePageSavedForTheFile() throws Exception {
        writePdf(book("Three.pdf"), 3);
        writePdf(book("Other.pdf"), 3);

        // Both files have three pages, so after moving to page 2 in Three.pdf, only a page saved
        // for that particular file can explain the different starting pages below.
        open(book("Three.pdf")).jumpTo(2);

        assertEquals(2, open(book("Three.pdf")).getCurrentPage());
        assertEquals(0, open(book("Other.pdf")).getCurrentPage());
    }

    @Test
    public void fileThatIsNotAPdfCannotBeOpened() throws Exception {
        book("Broken.pdf").getParentFile().mkdirs();
        // Plain text bytes fail PDF parsing, which must end in the toast rather than a crash.
        Files.write(book("Broken.pdf").toPath(), "not a PDF".getBytes());

        open(book("Broken.pdf"));

        assertEquals("Unable To Open\nDelete From Storage & Download Again", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes a PDF of the given pages with an outline: "Start" leads to page 0 and holds "Last",
     * which leads to the last page. Returns its bytes.
     */
    static byte[] writePdf(File file, int pages) throws Exception {
        // try-with-resources closes the document once its bytes are saved.
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage());
            }
            PDDocumentOutline outline = new PDDocumentOutline();
            document.getDocumentCatalog().setDocumentOutline(outline);
            PDOutlineItem start = new PDOutlineItem();
            start.setTitle("Start");
            start.setDestination(document.getPage(0));
            outline.addLast(start);
            PDOutlineItem last = new PDOutlineItem();
            last.setTitle("Last");
            // pages - 1 needs pages to be at least 1; with three pages, Last leads to page 2.
            last.setDestination(document.getPage(pages - 1));
            // Adding Last to Start rather than to the outline nests it one level down.
            start.addLast(last);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            document.save(bytes);
            // Creates the download directory on the first write.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), bytes.toByteArray());
            // Returns exactly the bytes written, so callers can compare them with a downloaded
            // copy.
            return bytes.toByteArray();
        }
    }
}
