// Stand-in for the consent update failure listener: the error ends consent gathering.
package d3;

public final class u_2 implements O3.c_2 {
    public final O3.a_2 onDone;

    public u_2(O3.a_2 onDone) {
        this.onDone = onDone;
    }

    @Override
    public void c(A1.f_2 error) {
        onDone.a(error);
    }
}
