/*
 * Handles dialog button taps, with kind choosing both the screen type and the action. Kind 0
 * closes the Purchase screen. Kind 1 shows a loading dialog on Purchase, starts billing setup and
 * closes the dialog. Any other kind treats the screen as MainActivity and handles a two-item
 * picker, where which 0 means camera and 1 means gallery.
 */
package belnobex;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.kd.santacall.MainActivity;
import com.kd.santacall.Purchase;

import activity.contract.MediaType;
import activity.result.MediaRequest;
import base.CallScreen;

public final class PurchaseDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Cast to Purchase for kinds 0 and 1 and to MainActivity otherwise. A wrong pairing throws
     * ClassCastException.
     */
    public final CallScreen screen;

    public PurchaseDialogListener(CallScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                ((Purchase) this.screen).finish();
                return;
            case 1:
                Purchase purchase = (Purchase) this.screen;
                // The loading dialog goes up before billing setup starts, so the user sees
                // progress while it runs.
                purchase.showLoadingDialog(purchase);
                BillingUtils.init(purchase, false);
                dialog.dismiss();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.screen;
                // which is the index of the tapped item. Values other than 0 and 1 do nothing.
                if (which == 0) {
                    if (mainActivity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        mainActivity.captureFromCamera();
                    } else {
                        // The first argument is true when Android says a rationale should be
                        // shown. It is false before the first request, or after the user chose not
                        // to be asked again.
                        if (mainActivity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                            mainActivity.showCameraPermissionDialog(true, false);
                        } else {
                            mainActivity.showCameraPermissionDialog(false, false);
                        }
                    }
                } else if (which == 1) {
                    // The request asks for media of type MediaType.INSTANCE and is passed to
                    // pickImageLauncher.
                    MediaRequest request = new MediaRequest();
                    request.mediaType = MediaType.INSTANCE;
                    mainActivity.pickImageLauncher.launch2(request);
                }
        }
    }
}
