/*
 * Forwards a consent form result, an error or null, to the CallbackSink held in the host
 * PairHolder's secondary slot.
 */
package belnobex;

import consent.CallbackSink;
import consentapi.FormResultListener;
import consenterror.FormFailure;

public final class ConsentCallbackAdapter implements FormResultListener {
    public final PairHolder host;

    public ConsentCallbackAdapter(PairHolder host) {this.host = host;}

    @Override
    public final void onResult(FormFailure error) {((CallbackSink) host.secondary).deliver(error);}
}
