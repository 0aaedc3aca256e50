// Stand-in for a Lottie keyframe, only passed around as a type.
package app.session;

public class Session {
}
