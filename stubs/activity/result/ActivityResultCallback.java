// Stand-in for AndroidX ActivityResultCallback: receives the parsed result.
package activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
