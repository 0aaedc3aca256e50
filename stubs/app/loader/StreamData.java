// Stand-in for the model class Glide loads as a stream.
package app.loader;

public class StreamData {
}
