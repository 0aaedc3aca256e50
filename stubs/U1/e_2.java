// Stand-in for Glide's RequestOptions: the size a loaded image is decoded down to.
package U1;

public class e_2 {
    public int width;
    public int height;

    public e_2 h(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }
}
