// Stand-in for Glide's transition options; the default ones add no animation.
package M1;

public class j_2 {
}
