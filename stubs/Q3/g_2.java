// Stand-in for the Play Billing immutable list base type.
package Q3;

import java.util.AbstractList;

public abstract class g_2 extends AbstractList {
    /** Initial capacity of a list builder. */
    public static final int U = 4;
}
