// Stand-in for Glide's EngineJob: the executors and listeners one load runs with.
package engine;

import executor.TaskExecutor;
import store.ObjectStore;

/**
 * Only holds its parts, while Glide's EngineJob also starts the decode job and notifies its
 * callbacks.
 */
public class EngineJob {
    public final TaskExecutor sourceExecutor;
    public final TaskExecutor diskCacheExecutor;
    public final TaskExecutor unlimitedExecutor;
    public final TaskExecutor animationExecutor;
    public final JobListener jobListener;
    public final ResourceListener resourceListener;
    public final ObjectStore pool;

    public EngineJob(TaskExecutor sourceExecutor, TaskExecutor diskCacheExecutor, TaskExecutor unlimitedExecutor,
            TaskExecutor animationExecutor, JobListener jobListener, ResourceListener resourceListener,
            ObjectStore pool) {
        this.sourceExecutor = sourceExecutor;
        this.diskCacheExecutor = diskCacheExecutor;
        this.unlimitedExecutor = unlimitedExecutor;
        this.animationExecutor = animationExecutor;
        this.jobListener = jobListener;
        this.resourceListener = resourceListener;
        this.pool = pool;
    }
}
