// Stand-in for a shrunk-away cast: reached only with an element of a type the app never holds.
package Y0;

public final class u_2 {
    private u_2() {
    }

    public static void y(Object element) {
        throw new ClassCastException(String.valueOf(element));
    }
}
