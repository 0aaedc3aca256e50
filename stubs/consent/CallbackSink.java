// Stand-in for the consent platform's receiver of a form result.
package consent;

import consenterror.FormFailure;

public interface CallbackSink {
    void deliver(FormFailure error);
}
