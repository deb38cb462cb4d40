/*
 * Checks what a tap on the first Professional row does: download the book into the app's download
 * directory, show failure toasts when there is no network or the file can't be fetched, or open a
 * copy already on disk in PdfOpenActivity. setUp mounts external storage, makes AsyncTask work run
 * inline on the calling thread, launches MainActivity and deletes the served copy, so each test
 * provides only the files it needs. Rows come from MainActivityTest and PDF bytes from
 * PdfOpenActivityTest.
 */
package com.talterel.android.geeks_code;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** A tap on a book row of MainActivity, with the storage stand-in serving storage.folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    private static final String C_BOOK = "CNotesForProfessionals.pdf";
    /**
     * The file the download is expected to fetch, kept in the Professional subfolder of the folder
     * named by the storage.folder system property.
     */
    private final File served = new File(System.getProperty("storage.folder"), "Professional/" + C_BOOK);
    private MainActivity activity;
    private File onDisk;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With an inline executor, background work finishes during the click itself, so one idle
        // of the main looper is enough to see the result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Where the app is expected to write the book: Utils.downloadDirectory under the app's
        // external files directory.
        onDisk = new File(activity.getExternalFilesDir(null), Utils.downloadDirectory + "/" + C_BOOK);
        // Without this delete, a file written by an earlier test would still be served, and the
        // failure case below would succeed instead.
        served.delete();
    }

    private void tapTheCBook() {
        MainActivityTest.row(activity, 0).performClick();
        // Runs what the tap posted to the main thread, such as toasts and dialog dismissal.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapDownloadsTheBook() throws Exception {
        byte[] pdf = PdfOpenActivityTest.writePdf(served, 2);

        tapTheCBook();

        assertTrue(ShadowToast.showedToast("Downloading..."));
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The size in the message is the label from the book entry, not the fetched file's length:
        // the two-page PDF written here is far smaller than 2.38 MB.
        assertEquals("Downloading..(2.38 MB) Please wait.", shadowOf(dialog).getMessage().toString());
        // The dialog was shown and then dismissed once the download completed.
        assertFalse(dialog.isShowing());
        assertEquals("Download Completed!", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(pdf, Files.readAllBytes(onDisk.toPath()));
    }

    @Test
    public void tapWithoutNetworkOrStorageFails() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The original network is saved so it can be restored; a null active network stands for no
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapTheCBook();
        assertEquals("Oops!! There is no internet connection. Please enable internet connection and try again.",
                ShadowToast.getTextOfLatestToast());
        assertFalse(onDisk.exists());

        // The network is back, but storage doesn't hold the book.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        tapTheCBook();
        assertEquals("Download Failed!", ShadowToast.getTextOfLatestToast());
        // The retry toast appears only after the clock advances by a second, so a plain idle would
        // still leave "Download Failed!" as the latest toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Click to download again", ShadowToast.getTextOfLatestToast());
        assertFalse(onDisk.exists());
    }

    @Test
    public void tapOnABookOnDiskOpensIt() throws Exception {
        onDisk.getParentFile().mkdirs();
        // Content doesn't matter: the file only has to exist for the tap to open it instead of
        // downloading.
        Files.write(onDisk.toPath(), new byte[]{1});

        tapTheCBook();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfOpenActivity.class.getName(), started.getComponent().getClassName());
        // The intent carries the file path as its data and the file name in place of a MIME type.
        assertEquals(onDisk.getPath(), started.getData().toString());
        assertEquals(C_BOOK, started.getType());
    }
}
