// Stand-in for a one-value holder merged under this name (ad request builder, instance holder,
// dynamic range profiles).
package consent;

public final class Holder {
    public final int kind;
    public final Object value;

    public Holder(int kind) {
        this.kind = kind;
        this.value = null;
    }

    public Holder(Object value) {
        this.kind = 0;
        this.value = value;
    }

    public static Holder fromCharacteristics(Object characteristics) {
        return new Holder(characteristics);
    }
}
