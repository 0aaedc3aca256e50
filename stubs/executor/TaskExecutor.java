// Stand-in for Glide's executor type: any executor.
package executor;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
