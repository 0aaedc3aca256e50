// Stand-in for the Mobile Ads VersionInfo: major.minor.micro.
package r2;

public final class n_2 {
    public final int a;
    public final int b;
    public final int c;

    public n_2(int major, int minor, int micro) {
        this.a = major;
        this.b = minor;
        this.c = micro;
    }

    @Override
    public String toString() {
        return a + "." + b + "." + c;
    }
}
