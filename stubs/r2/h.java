// Stand-in for the Mobile Ads LoadAdError: code U, message V, domain W.
package r2;

public class h {
    public final int U;
    public final String V;
    public final String W;

    public h(int code, String message, String domain) {
        this.U = code;
        this.V = message;
        this.W = domain;
    }
}
