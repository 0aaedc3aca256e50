/*
 * Downloads a URL to a file on a background thread while a progress dialog shows the percentage,
 * then hands the outcome to the DownloadState callback. doInBackground expects a String array
 * holding the URL and then the output path, arms a timeout runnable on the shared handler, and
 * copies the response in 4096-byte chunks. Every exit path (success, HTTP error, cancellation,
 * socket timeout or other exception) returns a DownloadResult built from a success flag and the
 * timeout flag.
 */
package belnobex;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import events.TimeoutRunnable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

public final class VideoDownloadTask extends AsyncTask {
    public String outputPath;
    public final DownloadState state;
    public final TimeoutRunnable timeoutTask;

    public VideoDownloadTask(DownloadState state) {
        this.timeoutTask = new TimeoutRunnable(this, 3);
        this.state = state;
    }

    public final Object doInBackground(Object[] params) {
        DownloadResult downloadResult;
        String tag = "VideoDownloader";
        String url = ((String[]) params)[0];
        this.outputPath = ((String[]) params)[1];
        // TimeoutRunnable is posted to run after 90 seconds, so it fires only if the download
        // outlasts that.
        this.state.handler.postDelayed(this.timeoutTask, 90000);
        FileOutputStream fileOutputStream = null;
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            // Connect and read timeouts match the 90-second runnable; exceeding either lands in
            // the SocketTimeoutException branch.
            connection.setConnectTimeout(90000);
            connection.setReadTimeout(90000);
            connection.connect();
            // Any status other than 200 fails before the file is opened, and the timeout flag is
            // reported as false.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e(tag, "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());
                downloadResult = new DownloadResult(false, false);
                return downloadResult;
            }
            // getContentLength gives -1 when the length is unknown, and then no progress is
            // published.
            int contentLength = connection.getContentLength();
            inputStream = new BufferedInputStream(connection.getInputStream());
            fileOutputStream = new FileOutputStream(new File(this.outputPath));
            byte[] buffer = new byte[4096];
            long total = 0;
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    downloadResult = new DownloadResult(true, this.state.timedOut);
                    break;
                }
                // Cancellation is checked after a read and before the write, so the last chunk
                // read is dropped.
                if (isCancelled()) {
                    downloadResult = new DownloadResult(false, this.state.timedOut);
                    break;
                }
                total += (long) read;
                if (contentLength > 0) {
                    // The product is computed in long so large files do not overflow int; for
                    // example, 2048 of 8192 bytes gives 204800 / 8192 = 25.
                    publishProgress(new Integer[]{(int) ((total * 100) / ((long) contentLength))});
                }
                fileOutputStream.write(buffer, 0, read);
            }
            return downloadResult;
        } catch (SocketTimeoutException e) {
            Log.e(tag, "Download timeout: " + e.getMessage(), e);
            // The flag is also written to the shared state, not only into the result.
            this.state.timedOut = true;
            downloadResult = new DownloadResult(false, true);
            return downloadResult;
        } catch (Exception e) {
            Log.e(tag, "Error downloading video: " + e.getMessage(), e);
            downloadResult = new DownloadResult(false, this.state.timedOut);
            return downloadResult;
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e(tag, "Error closing streams: " + e.getMessage(), e);
            }
            // Runs on every exit, including the early HTTP return, so the timeout does not fire
            // after doInBackground ends.
            this.state.handler.removeCallbacks(this.timeoutTask);
        }
    }

    public final void onPreExecute() {
        super.onPreExecute();
        this.state.progressDialog = new ProgressDialog(this.state.context);
        this.state.progressDialog.setMessage("Downloading started.");
        // With the spinner style, progress appears as text in the message rather than as
        // a bar.
        this.state.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.state.progressDialog.setCancelable(false);
        this.state.progressDialog.show();
    }

    public final void onProgressUpdate(Object[] values) {
        super.onProgressUpdate((Integer[]) values);
        this.state.progressDialog.setMessage("Downloading Progress " + ((Integer[]) values)[0] + " %");
    }

    public final void onPostExecute(Object obj) {
        DownloadResult result = (DownloadResult) obj;
        super.onPostExecute(result);
        // The dialog is dismissed only when it exists and is still showing.
        if (!(this.state.progressDialog == null || !this.state.progressDialog.isShowing())) {
            this.state.progressDialog.dismiss();
        }
        if (this.state.callback != null) {
            this.state.callback.onStateChanged(result.success, result.timedOut);
        }
    }
}
