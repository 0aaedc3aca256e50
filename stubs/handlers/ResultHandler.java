// Stand-in for a transport schedule callback: logs a failed schedule.
package handlers;

import android.util.Log;

public class ResultHandler {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("ResultHandler", "Event was not scheduled", error);
        }
    }
}
