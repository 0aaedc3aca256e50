// Stand-in for AppCompat's AlertController.AlertParams: message f and cancelable k.
package g;

public class b_2 {
    public CharSequence f;
    public boolean k = true;
}
