// Stand-in for the AndroidX result contracts: kind 1 picks an image (result: its Uri), others start the given intent (result: d.a_2).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import activity.result.MediaRequest;
import contract.Preconditions;

public class y_2 extends Preconditions {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind != 1) {
            return (Intent) input;
        }
        MediaRequest request = (MediaRequest) input;
        Intent intent;
        // Picks by SDK level only, unlike AndroidX, which also uses the photo picker on older
        // devices where system updates provide it.
        if (Build.VERSION.SDK_INT >= 33) {
            intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        intent.setType(request.mediaType.mimeType);
        return intent;
    }

    @Override
    public Object parseResult(Intent data, int resultCode) {
        if (kind != 1) {
            return new d.a_2(resultCode, data);
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        if (data.getData() == null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
            return data.getClipData().getItemAt(0).getUri();
        }
        return data.getData();
    }
}
