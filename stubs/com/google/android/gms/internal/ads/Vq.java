// Stand-in for a Mobile Ads pending result: open until marked successful or failed.
package com.google.android.gms.internal.ads;

public class Vq {
    private boolean open = true;
    public Throwable error;
    public boolean success;

    public boolean k() {
        return open;
    }

    public void d0(Throwable error) {
        this.error = error;
    }

    public void c0(boolean success) {
        this.success = success;
        this.open = false;
    }
}
