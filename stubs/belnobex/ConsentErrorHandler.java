// Stand-in for the consent platform's form error listener: failures go to the result adapter.
package belnobex;

import consenterror.FormFailure;

public final class ConsentErrorHandler {
    public final ConsentCallbackAdapter adapter;
    public final int kind;

    public ConsentErrorHandler(ConsentCallbackAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public void onFailure(FormFailure failure) {
        adapter.onResult(failure);
    }
}
