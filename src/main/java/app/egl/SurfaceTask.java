/*
 * A Runnable that acts on a FutureHolder when run: type 0 completes the holder, and any other type
 * cancels the holder's future.
 */
package app.egl;

import app.future.FutureHolder;

import java.util.concurrent.Future;

public final class SurfaceTask implements Runnable {

  public final FutureHolder surface;
  public final int type;

  public SurfaceTask(
      FutureHolder surface, int type) {
    this.type = type;
    this.surface = surface;
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0:
        this.surface.complete();
        break;
      default:
        Future<?> future = this.surface.future;
        // Passing true lets cancellation interrupt a thread already running the task.
        future.cancel(true);
    }
  }
}
