// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package A;

public interface P_2 {
}
