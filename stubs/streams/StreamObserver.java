// Stand-in for CameraX's preview stream-state observer: what it watches and the last state seen.
package streams;

import androidx.lifecycle.y_2;

import app.task.CameraDetails;

import preview.Implementation;
import preview.StreamState;

public class StreamObserver {
    public boolean active;
    public CameraDetails cameraInfo;
    public y_2 previewState;
    public Implementation implementation;
    public StreamState lastState;
}
