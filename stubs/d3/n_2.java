// Stand-in for the consent platform's posted form error: code picks why the privacy form was not shown.
package d3;

public final class n_2 implements Runnable {
    private static final String[] MESSAGES = {
            "No consent information available.",
            "Consent information update is retried.",
            "Privacy options form is not required.",
            "Privacy options form is not available."};

    public final O3.a_2 listener;
    public final int code;

    public n_2(O3.a_2 listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.a(new A1.f_2(code, MESSAGES[code]));
    }
}
