// Stand-in for CameraX's PreviewView.StreamState.
package preview;

public enum StreamState {
    IDLE, STREAMING
}
