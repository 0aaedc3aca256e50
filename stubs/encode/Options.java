// Stand-in for Glide's Options: the load options passed to encoders.
package encode;

public class Options {
}
