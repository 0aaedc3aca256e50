// Stand-in for the consent platform's FormError: a code and a message.
package consenterror;

public final class FormFailure {
    public final int code;
    public final String message;

    public FormFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
