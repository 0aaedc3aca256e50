// Stand-in for a Glide model loader that wraps another one.
package app.loader;

public class DecoderWrapper implements Decoder {
    public final Decoder wrapped;
    public final int kind;

    public DecoderWrapper(Decoder wrapped, int kind) {
        this.wrapped = wrapped;
        this.kind = kind;
    }
}
