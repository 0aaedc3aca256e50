// Stand-in for CameraX's posted session error: tells the listener that the session's surface needs a reset.
package A;

public final class u_2 implements Runnable {
    // The error code for a surface that must be set up again.
    private static final int SURFACE_NEEDS_RESET = 0;

    public final k0_2 listener;
    public final m0_2 config;

    public u_2(k0_2 listener, m0_2 config) {
        this.listener = listener;
        this.config = config;
    }

    @Override
    public void run() {
        listener.a(config, SURFACE_NEEDS_RESET);
    }
}
