// Stand-in for a settings transform: builds the retry policy from settings JSON, and a clock.
package app.settings;

import app.request.Request;

import org.json.JSONObject;

public interface Tracker {
    RetryPolicy createPolicy(Request request, JSONObject json);

    long getTimestamp();
}
