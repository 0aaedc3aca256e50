// Stand-in for Crashlytics' settings JSON transform: turns settings JSON into settings.
package m4;

import org.json.JSONException;
import org.json.JSONObject;

public interface b_2 {
    a_2 b(v4.d_2 clock, JSONObject json) throws JSONException;
}
