// Stand-in for the CameraX callback-to-future resolver: is handed the completer of a new future.
package futures;

public interface ResultResolver {
    // Returns a tag describing the future, for its toString.
    Object setResultOnce(ResultCompleter completer) throws Exception;
}
