package belnobex;

import android.app.Activity;
import android.util.Log;

/**
 * Kind 8 listens to the in-app review request: on success it launches the review flow with the
 * manager in first for the activity in second and marks the app as rated from the dialog. Kind 17
 * wraps an image listener (second) for the camera wrapper in first.
 */
public final class ReviewRequestListener implements k3.c_2, A.P_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ReviewRequestListener(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void onComplete(k3.n_2 task) {
        if (!task.isSuccessful()) {
            Log.d("ConstantsTAG", "showRateApp: <-- In-App REVIEW FAILED --> " + task.getException());
            return;
        }
        ((a3.e_2) first).launchReviewFlow((Activity) second, task.getResult());
        AppPreferences.putBoolean("rated_from_dialog", true);
    }
}
