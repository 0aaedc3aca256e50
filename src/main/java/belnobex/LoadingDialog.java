/*
 * A title-less dialog whose content is inflated from the loading_dialog layout.
 */
package belnobex;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.kd.santacall.R;

public final class LoadingDialog extends Dialog {
    /**
     * Must be set before the dialog is shown, because onCreate reads it to get the layout
     * inflater.
     */
    public Context context;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.loading_dialog, this.findViewById(R.id.loading_root)));
    }
}
