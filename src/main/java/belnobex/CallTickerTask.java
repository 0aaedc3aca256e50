/*
 * Timer task that posts a TaskRunner to the call screen's UI thread, then schedules a
 * CallUiTickTask on the same timer one second later. Mode 0 uses an AudioCall with TaskRunner code
 * 18 and follow-up mode 0. Any other mode uses a VideoCall with code 23 and follow-up mode 2.
 */
package belnobex;

import app.task.TaskRunner;

import com.kd.santacall.AudioCall;
import com.kd.santacall.VideoCall;
import g.g_2;

import java.util.Timer;
import java.util.TimerTask;

public final class CallTickerTask extends TimerTask {
    public final Timer timer;
    public final g_2 screen;
    public final int mode;
    public CallTickerTask(g_2 screen, Timer timer, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.timer = timer;
    }

    @Override
    public final void run() {
   switch (mode){
       case 0:
           AudioCall audioCall=(AudioCall) screen;
           audioCall.runOnUiThread(new TaskRunner(this,18));
           // The follow-up gets this task as owner and reaches the screen through its screen
           // field; if the timer was cancelled, schedule throws IllegalStateException.
           timer.schedule(new CallUiTickTask(this,0),1000);
           break;
       default:
           VideoCall videoCall=(VideoCall) screen;
           videoCall.runOnUiThread(new TaskRunner(this,23));
           timer.schedule(new CallUiTickTask(this,2),1000);
           break;
   }

    }
}
