// Stand-in for the Play Billing holder of the empty list.
package com.google.android.gms.internal.play_billing;

public final class T_2 {
    public static final z_2 X = C_2.U;
}
