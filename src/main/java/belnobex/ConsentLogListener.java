/*
 * Logs a consent form error's a and b fields under the "TAG" tag, and ignores a null error.
 */
package belnobex;

import android.util.Log;

public final class ConsentLogListener implements O3.a_2 {
    @Override
    public final void a(A1.f_2 formError) {
        if (formError == null) {
            return;
        }
        Log.d("TAG", formError.a + ": " + formError.b);
    }
}
