// Stand-in for AndroidX ActivityResultLauncher: t(input) launches.
package d;

public abstract class g_2 {
    public abstract void launch2(Object input);

    public void t(Object input) {
        launch2(input);
    }
}
