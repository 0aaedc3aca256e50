/*
 * Handles the OK button of a permission dialog: it asks the system for a permission and then
 * closes the dialog. mode picks the requester and the permission. 0 casts target to AudioAdapter
 * and requests storage read through its activity. 1 casts it to MainActivity and requests the
 * camera. Any other value casts it to VideoListAdapter and requests storage read. showRationale
 * only changes the request code, to the higher code of each pair when true.
 */
package belnobex;

import android.content.DialogInterface;
import android.util.Log;

import com.kd.santacall.MainActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final boolean showRationale;
    public final Object target;
    public final int mode;

    /**
     * target must be of the type its mode casts to, or the click throws ClassCastException.
     */
    public PermissionDialogClickListener(Object target, boolean showRationale, int mode) {
        this.mode = mode;
        this.target = target;
        this.showRationale = showRationale;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object obj = this.target;
        switch (mode) {
            case 0:
                AudioAdapter audioAdapter = (AudioAdapter) obj;
                if (this.showRationale) {
                    audioAdapter.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 201);
                } else {
                    audioAdapter.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 200);
                }
                dialogInterface.dismiss();
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) obj;
                if (this.showRationale) {
                    mainActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, 101);
                } else {
                    mainActivity.requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
                }
                dialogInterface.dismiss();
                break;
            default:
                // VideoListAdapter builds this listener with mode 2, which lands here.
                VideoListAdapter videoListAdapter = (VideoListAdapter) obj;
                if (this.showRationale) {
                    videoListAdapter.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 201);
                } else {
                    Log.d("storagePermissionTAG", "onClick: <--- permission requested --->");
                    videoListAdapter.activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 200);
                }
                dialogInterface.dismiss();
                break;
        }
    }
}
