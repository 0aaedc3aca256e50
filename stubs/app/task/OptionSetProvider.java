// Stand-in for CameraX's provider of default configs.
package app.task;

public interface OptionSetProvider {
    OptionSet getDefaults();
}
