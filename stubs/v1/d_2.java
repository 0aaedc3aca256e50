// Stand-in for Play Billing's QueryProductDetailsParams (products a), merged with a swipe-dismiss
// listener (F hides the dismissed view).
package v1;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import belnobex.ConsentManager;

public final class d_2 {
    public final List a;

    public d_2(ConsentManager builder) {
        this.a = builder != null && builder.payload != null ? (List) builder.payload : new ArrayList();
    }

    public void F(View view) {
        view.setVisibility(View.GONE);
    }
}
