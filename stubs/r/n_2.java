// Stand-in for small generated helpers: an int state's hash and name, and a file name join.
package r;

public final class n_2 {
    private n_2() {
    }

    public static int k(int state) {
        return state;
    }

    public static String m(int state) {
        return String.valueOf(state);
    }

    public static String g(StringBuilder builder, int id, String suffix) {
        return builder.append(id).append(suffix).toString();
    }
}
