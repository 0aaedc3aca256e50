// Stand-in for the consent platform's form result listener; a null failure means success.
package consentapi;

import consenterror.FormFailure;

public interface FormResultListener {
    void onResult(FormFailure error);
}
