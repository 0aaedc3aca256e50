// Stand-in for AndroidX Fragment: arguments Y, onCreate n, onCreateView o, its context i().
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 {
    public Bundle Y;
    // Set by the fragment manager while the fragment is added.
    p_2 host;
    View view;
    int containerId;

    public void D(Bundle arguments) {
        this.Y = arguments;
    }

    public Context i() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public void n(Bundle savedInstanceState) {
    }

    public View o(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void l(int requestCode, int resultCode, Intent data) {
    }
}
