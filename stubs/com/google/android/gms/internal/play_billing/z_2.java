// Stand-in for the Play Billing immutable list type.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public abstract class z_2 extends AbstractList {
}
