// Stand-in for an unchecked error raised for a value that has no result.
package X4;

public final class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }
}
