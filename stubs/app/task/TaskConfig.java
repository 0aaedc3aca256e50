// Stand-in for CameraX's CaptureConfig: a fixed capture request built by TaskConfigBuilder.
package app.task;

import android.util.Range;

import java.util.List;

public final class TaskConfig {
    // The option key of a capture request's default settings.
    public static final SettingKey DEFAULT_OPTION = new SettingKey("capture.default");

    public final List tasks;
    public final Settings config;
    public final int index;
    public final Range range;
    public final List items;
    public final boolean flag;
    public final VideoItem options;
    public final CancelDialogListener delegate;

    public TaskConfig(List tasks, Settings config, int index, Range range, List items, boolean flag,
            VideoItem options, CancelDialogListener delegate) {
        this.tasks = tasks;
        this.config = config;
        this.index = index;
        this.range = range;
        this.items = items;
        this.flag = flag;
        this.options = options;
        this.delegate = delegate;
    }
}
