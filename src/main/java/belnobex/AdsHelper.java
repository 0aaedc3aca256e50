package belnobex;

import android.content.Context;

import com.google.common.base.Function;

/**
 * Built by create() it holds the consent information as delegate for the settings screen. Kind 4
 * is a step of the camera set-up chain and hands its input on to the function in delegate.
 */
public final class AdsHelper implements Function {
    public final Object delegate;
    public final int kind;

    public AdsHelper(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    public static AdsHelper create(Context context) {
        return new AdsHelper(ConsentManager.getInstance(context).payload, 0);
    }

    @Override
    public Object apply(Object input) {
        return ((Function) delegate).apply(input);
    }
}
