// Stand-in for the Play review ReviewException: carries its Status.
package L3;

import com.google.android.gms.common.api.Status;

public final class a_2 extends Exception {
    public final Status status;

    public a_2(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
