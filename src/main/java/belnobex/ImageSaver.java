/*
 * When the image request delivers a Bitmap, it is written as a PNG to the activity's profile image
 * path, replacing any earlier file. santaImage is then set to show that file. The path is read
 * twice, once for writing and once for display.
 */
package belnobex;

import android.graphics.Bitmap;
import android.net.Uri;

import com.kd.santacall.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageSaver implements request.RequestListener {
    public final MainActivity activity;

    public ImageSaver(MainActivity activity) {
        this.activity = activity;
    }

    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        MainActivity activity = this.activity;
        String santaImagePath = activity.getProfileImagePath();
        try {
            FileOutputStream out = new FileOutputStream(santaImagePath, false);
            // Write compressed bitmap to stream
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        activity.santaImage.setImageURI(Uri.fromFile(new File(activity.getProfileImagePath())));
    }
}
