// Stand-in for a request-parameters object merged under this name (Play Billing's pending purchase
// params, a font request).
package v4;

public class Request {
    public final int kind;

    public Request(int kind) {
        this.kind = kind;
    }
}
