// Stand-in for Lottie's keyframes wrapper interface.
package app.lifecycle;

import app.session.Session;

public interface Lifecycle {
    boolean isEmpty();

    Session getCurrent();

    boolean isCached(float progress);

    boolean hasChanged(float progress);

    float getStartProgress();

    float getEndProgress();
}
