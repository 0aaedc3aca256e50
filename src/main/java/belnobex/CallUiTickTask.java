/*
 * Timer task that posts a TaskRunner to a call screen's UI thread, with the owner's type set by
 * mode. Mode 0 expects a CallTickerTask holding an AudioCall and uses code 19. Mode 1 expects the
 * VideoCall itself and uses code 22. Any other mode expects a CallTickerTask holding a VideoCall
 * and uses code 24. A mismatched owner throws ClassCastException.
 */
package belnobex;

import app.task.TaskRunner;

import com.kd.santacall.AudioCall;
import com.kd.santacall.VideoCall;

import java.util.TimerTask;

public final class CallUiTickTask extends TimerTask {
    public final Object owner;
    public final int mode;
    public CallUiTickTask(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }


    @Override
    public final void run() {
   switch (mode){
       case 0:
           CallTickerTask callTickerTask=(CallTickerTask) owner;
           AudioCall audioCall=(AudioCall) callTickerTask.screen;
           // Timer tasks run on the timer's background thread, so work is handed to the UI thread
           // here.
           audioCall.runOnUiThread(new TaskRunner( this,19));

           break;
       case 1:

           VideoCall videoCall=(VideoCall) owner;
           videoCall.runOnUiThread(new TaskRunner(this,22));
           break;
       default:
           CallTickerTask callTickerTask1=(CallTickerTask) owner;
           VideoCall videoCall1=(VideoCall) callTickerTask1.screen;
           videoCall1.runOnUiThread(new TaskRunner(this,24));
       
       
   }
    }
}
