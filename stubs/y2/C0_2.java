// Stand-in for Play Billing's BillingFlowParams (merged with the ads SDK version lookup g()).
package y2;

import java.util.ArrayList;

public final class C0_2 {
    public boolean a;
    public ArrayList b;
    public boolean c;
    public String d;
    public String e;
    public A1.e_2 f;
    public Object g;

    public static String g() {
        return "22.2.0";
    }
}
