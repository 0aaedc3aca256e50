/*
 * Starts the Santa stories list from the held main screen each time the view it is set on is
 * clicked.
 */
package belnobex;

import android.content.Intent;
import android.view.View;

import com.kd.santacall.MainActivity;
import com.kd.santacall.SantaStoriesList;

/**
 * Main screen click listener; kind 3 opens the Santa stories list.
 */
public final class OpenStoriesListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public OpenStoriesListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // An explicit intent from the held activity, so the list opens in the same task.
        activity.startActivity(new Intent(activity, SantaStoriesList.class));
    }
}
