// Stand-in for the consent platform's internal failure, turned into a FormError for listeners.
package consent;

import consenterror.FormFailure;

public final class ConsentFailure extends Exception {
    public final int code;

    public ConsentFailure(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormFailure toFormFailure() {
        return new FormFailure(code, getMessage());
    }
}
