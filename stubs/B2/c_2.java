// Stand-in for a cascading menu's delayed step (merged under this name); it only keeps what it is given.
package B2;

public final class c_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int e;

    public c_2(Object host, Object next, Object item, Object menu, int kind, boolean unused) {
        this.a = host;
        this.b = next;
        this.c = item;
        this.d = menu;
        this.e = kind;
    }

    @Override
    public void run() {
    }
}
