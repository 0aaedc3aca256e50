// Stand-in for Lottie's loading task: its result and the listeners waiting for it.
package anim;

import java.util.ArrayList;

public class AnimationTask {
    public volatile AnimationResult result;
    public final ArrayList<ResultListener> successListeners = new ArrayList<>();
    public final ArrayList<ResultListener> failureListeners = new ArrayList<>();
}
