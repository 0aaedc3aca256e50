/*
 * Takes the results of picking or capturing the Santa image for one MainActivity, with type
 * deciding how p reads its value. Type 0 expects a Uri, stores it in the static santaImageUri and
 * loads it; a null Uri is only logged. Any other type expects a d.a_2, shows the stored uri and
 * reloads when result data is present.
 */
package belnobex;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;

import com.kd.santacall.MainActivity;

public final class MainResultCallback implements d.b_2 {
    public final int type;
    public final MainActivity activity;

    public MainResultCallback(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void p(Object value) {
        MainActivity activity = this.activity;
        switch (this.type) {
            // Only type 0 casts the value to Uri; every other type casts it to d.a_2, so a value
            // of the wrong class throws ClassCastException.
            case 0: {
                Uri uri = (Uri) value;
                activity.getClass();
                if (uri != null) {
                    MainActivity.santaImageUri = uri;
                    activity.loadCapturedImage();
                } else {
                    Log.e("TAG", "onActivityResult: Selected Image URI or Destination is null");
                }
                return;
            }
            default: {
                d.a_2 result = (d.a_2) value;
                activity.getClass();
                // Only when T is Activity.RESULT_OK is the image set from
                // the stored santaImageUri. loadCapturedImage runs only when U is also set.
                if (result.T == Activity.RESULT_OK) {
                    activity.santaImage.setImageURI(MainActivity.santaImageUri);
                    if (result.U != null) {
                        activity.loadCapturedImage();
                    }
                }
                return;
            }
        }
    }
}
