/*
 * Downloads a book file into the app's external files directory and opens it in PdfOpenActivity.
 * All the work starts in the constructor. If a file named after the url already exists it is
 * opened at once; otherwise, when a network is connected, the inner AsyncTask fetches it on a
 * worker thread while a progress dialog on the main thread shows the percentage. A later tap on
 * the same book finds the saved file and opens it. The url is kept in a static field, shared by
 * every instance and holding the last one constructed.
 */
package com.talterel.android.geeks_code;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {

    private static final String TAG = "Download Task";
    private static String downloadUrl;
    private Context context;
    /**
     * size is a display string only, shown in the progress dialog and never parsed.
     */
    private String downloadFileName, size;
    private ProgressDialog pDialog;

    public DownloadTask(Context c, String downloadUrl, String size) {

        this.context = c;
        this.size = size;
        DownloadTask.downloadUrl = downloadUrl;
        // The name comes from the url alone and is used as the file name on disk, so two urls that
        // give the same name share one file.
        downloadFileName = URLUtil.guessFileName(downloadUrl, null, null);
        Log.e(TAG, downloadFileName);

        // This is the same path the downloader writes to, so a finished earlier download skips the
        // network entirely.
        File pdfFile = new File((c.getExternalFilesDir(null) + "/" + Utils.downloadDirectory) + "/" + downloadFileName);
        if (pdfFile.exists()) {
            openFile();
            Log.e(TAG, "File Already Have");
        } else {
            if (CheckForInternet.getInstance(context).isConnectingToInternet()) {
                new DownloadingTask().execute(downloadUrl);
            } else {
                Toast.makeText(context, "Oops!! There is no internet connection. Please enable internet connection and try again.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class DownloadingTask extends AsyncTask<String, String, String> {
        /**
         * Both fields are set in doInBackground and read afterwards by onPostExecute on the main
         * thread.
         */
        File pdfStorage = null;
        File outputFile = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(context, "Downloading...", Toast.LENGTH_SHORT).show();

            // The dialog is not cancelable, so the user waits until onPostExecute dismisses it.
            // Its max of 100 matches the percentages sent from doInBackground.
            pDialog = new ProgressDialog(context);
            pDialog.setMessage("Downloading.." + "(" + size + ") Please wait.");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.setMax(100);
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.show();


        }

        @Override
        protected String doInBackground(String... urls) {

            try {
                URL url = new URL(urls[0]);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();
                // Is -1 when the server sends no length.
                // this will be useful so that you can show a typical 0-100% progress bar
                int fileLength = connection.getContentLength();


                // Log whether the server answered with HTTP 200
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A non-200 status is only logged; this branch does not stop the download.
                    Log.e(TAG, "Server returned HTTP " + connection.getResponseCode()
                            + " " + connection.getResponseMessage());

                } else {
                    Log.e(TAG, "Connection Ok ;-)");
                }

                // This checks if SD Card present or not
                if (new CheckForSDCard().isSDCardPresent()) {
                    // If storage is not mounted pdfStorage stays null, and the next line throws
                    // into the catch below.
                    pdfStorage = new File(context.getExternalFilesDir(null) + "/" + Utils.downloadDirectory);
                } else
                    // Toasts need the main thread, and this is the worker.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "Oops!! There is no SD Card.", Toast.LENGTH_SHORT).show();
                        }
                    });


                // If the directory is not present create it.
                if (!pdfStorage.exists()) {
                    boolean success = pdfStorage.mkdirs();
                    if (!success) {
                        Log.e(TAG, "Directory not Created.");
                    }
                }


                outputFile = new File(pdfStorage, downloadFileName);
                //Create New File if not present and download into it
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                    Log.e(TAG, "File Created");

                    try (FileOutputStream fos = new FileOutputStream(outputFile);
                         InputStream is = connection.getInputStream()) {

                        byte[] buffer = new byte[1024];
                        int len1;
                        long total = 0;
                        // Reads 1 KB at a time. With a length of 2,000,000 bytes, after 500,000
                        // bytes the progress is 500,000 * 100 / 2,000,000 = 25. total is a long,
                        // so total * 100 cannot overflow an int on large files. When the length is
                        // unknown (-1), no progress is sent.
                        while ((len1 = is.read(buffer)) != -1) {
                            total += len1; // total = total + len1
                            // publishing the progress, when the length is known....
                            // After this onProgressUpdate will be called
                            if (fileLength > 0)
                                publishProgress("" + (int) ((total * 100) / fileLength));
                            fos.write(buffer, 0, len1);
                        }
                        fos.flush();
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
                // A null outputFile is what onPostExecute reads as failure. The partial file goes,
                // or the next tap would open it instead of downloading again.
                if (outputFile != null)
                    outputFile.delete();
                outputFile = null;
                Log.e(TAG, "Download Error Exception: " + e.getMessage());

            }

            // The result string is unused; the outcome travels through outputFile.
            return null;
        }

        /**
         * Runs on the main thread and turns the percentage string from doInBackground back into
         * the dialog's value.
         */
        @Override
        protected void onProgressUpdate(String... progress) {

            // Set Progress Percentage in Progress Dialog
            pDialog.setProgress(Integer.parseInt(progress[0]));

            Log.e(TAG, "Downloaded " + Integer.parseInt(progress[0]) + " %");

        }

        /**
         * Runs on the main thread after doInBackground returns, so the dialog can be dismissed and
         * toasts shown directly.
         */
        @Override
        protected void onPostExecute(String result) {
            try {
                if (outputFile != null) {
                    Toast.makeText(context, "Download Completed!", Toast.LENGTH_SHORT).show();
                    pDialog.dismiss();
                } else {
                    Toast.makeText(context, "Download Failed!", Toast.LENGTH_SHORT).show();
                    pDialog.dismiss();

                    // Created here, the Handler binds to the main looper, so the reminder toast
                    // follows the failure toast one second later.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(context, "Click to download again", Toast.LENGTH_SHORT).show();
                        }
                    }, 1000);

                    Log.e(TAG + " Try--", "Download Failed");
                    pDialog.dismiss();

                }
            } catch (Exception e) {
                e.printStackTrace();

                Toast.makeText(context, "Download Failed!", Toast.LENGTH_SHORT).show();
                // Same reminder, three seconds later, when showing the result itself throws.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Click to download again", Toast.LENGTH_SHORT).show();
                    }
                }, 3000);
                Log.e("postEx: Catch----", "Download Failed with Exception - " + e.getLocalizedMessage());

            }
        }
    }

    /**
     * Reached from the constructor when the file already exists. The file name is passed as the
     * intent's type, and PdfOpenActivity reads it back as the key under which it saves the last
     * page viewed.
     */
    private void openFile() {

        if (new CheckForSDCard().isSDCardPresent()) {

            File pdfFile = new File((context.getExternalFilesDir(null) + "/" + Utils.downloadDirectory));
            Uri data = null;

            if (!pdfFile.exists()) {
                Toast.makeText(context, "Right now there is no directory. Please download some file first", Toast.LENGTH_SHORT).show();
            } else {

                Intent intent = new Intent(context, PdfOpenActivity.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // A plain path is wrapped in a Uri, and PdfOpenActivity turns it back into a
                    // File through toString. Below KitKat, data stays null and nothing is
                    // launched.
                    data = Uri.parse(pdfFile + "/" + downloadFileName);

                } else
                    Toast.makeText(context, "Android 4.4 needed", Toast.LENGTH_SHORT).show();

                if (data != null) {
                    intent.setDataAndType(data, downloadFileName);
                    context.startActivity(intent);
                }

            }

        }

    }

}
