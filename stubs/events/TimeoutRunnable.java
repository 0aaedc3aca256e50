// Stand-in for the download watchdog: a download still running when it fires is cancelled and reported as timed out.
package events;

import android.os.AsyncTask;

import belnobex.DownloadState;
import belnobex.VideoDownloadTask;

public final class TimeoutRunnable implements Runnable {
    public final VideoDownloadTask task;
    public final int kind;

    public TimeoutRunnable(VideoDownloadTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (task.getStatus() != AsyncTask.Status.RUNNING || task.isCancelled()) {
            return;
        }
        DownloadState state = task.state;
        state.timedOut = true;
        task.cancel(true);
        // A cancelled task never reaches onPostExecute, so its dialog and callback are settled here.
        if (state.progressDialog != null && state.progressDialog.isShowing()) {
            state.progressDialog.dismiss();
        }
        if (state.callback != null) {
            state.callback.onStateChanged(false, true);
        }
    }
}
