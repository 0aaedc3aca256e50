// Stand-in for Crashlytics' version 3 settings transform: the stand-in keeps no settings, so it gives default settings.
package b4;

public final class c_2 extends H4.b_2 {
    public c_2(int kind) {
        super(kind);
    }
}
