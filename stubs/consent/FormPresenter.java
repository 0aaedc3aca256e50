// Stand-in for the consent platform's form presenter: the stand-in has no consent form to load.
package consent;

import com.google.android.gms.internal.ads.Qw;

import belnobex.ConsentErrorHandler;

public class FormPresenter {
    public void load(Qw onLoaded, ConsentErrorHandler onError) {
        onError.onFailure(new ConsentFailure("No available form can be built.", 3).toFormFailure());
    }
}
