// Stand-in for a completion listener merged under this name: kind 5 drops a finished review request
// from its service connection; kind 28 is the consent form's loaded listener.
package com.google.android.gms.internal.ads;

public final class Qw implements k3.c_2 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public Qw(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(k3.n_2 task) {
        if (kind == 5) {
            M3.i_2 connection = (M3.i_2) owner;
            synchronized (connection.f) {
                connection.e.remove(target);
            }
        }
    }
}
