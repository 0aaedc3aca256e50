// Stand-in for CameraX's default-config set handed out by a provider.
package app.task;

public interface OptionSet {
}
