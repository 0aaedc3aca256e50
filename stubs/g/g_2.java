// Stand-in for AppCompatActivity: the screens' base, a FragmentActivity stand-in on a plain Activity (no AppCompat theme needed).
package g;

public class g_2 extends androidx.fragment.app.p_2 {
}
