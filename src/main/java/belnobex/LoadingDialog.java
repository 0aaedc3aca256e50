package belnobex;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class LoadingDialog extends Dialog {
    public Context context;

    /**
     * The context field is not assigned here. Set it before the dialog is shown, or onCreate fails
     * on the inflater lookup.
     */
    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        this.requestWindowFeature(1);
        this.setContentView(((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(2131558441, (ViewGroup) this.findViewById(2131362201)));
    }
}
