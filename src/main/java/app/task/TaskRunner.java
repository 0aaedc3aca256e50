/*
 * A single Runnable that carries out many unrelated deferred actions. The kind given to the
 * constructor picks one branch of run(), and that branch casts target to the type it expects.
 * Among the branches are closing or reopening camera sessions, settling a side sheet, releasing
 * pooled resources, loading emoji font data, dispatching animation results, recreating an activity
 * and driving the call and splash screens. A target of the wrong type for its kind throws
 * ClassCastException when run() executes.
 */
package app.task;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import belnobex.EventLog;

import com.google.android.gms.internal.ads.dv;
import com.google.android.gms.internal.ads.tb;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.kd.santacall.AudioCall;
import com.kd.santacall.MainActivity;
import com.kd.santacall.Splash;
import com.kd.santacall.VideoCall;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ExecutionException;

import toolbarmenu.ExpandedItemPresenter;

public final class TaskRunner implements Runnable {
    /**
     * Picks the branch in run(). Any value without its own case, such as 29, goes to the default
     * branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The target must match the type that the branch chosen by kind casts it to.
     */
    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets kind to 29, which no case matches, so run() takes the default branch and calls
     * listener.onComplete(). control is not stored.
     */
    public TaskRunner(VideoCompletionListener listener, CompletionControl control) {
        this.kind = 29;
        this.target = listener;
    }

    /**
     * Sends a finished task's outcome to its listeners. A null result does nothing. A non-null
     * value goes to every success listener; otherwise the exception goes to every failure
     * listener. Each listener list is copied while the task's lock is held, so a listener can
     * change the task's lists without disturbing the loop in progress.
     */
    private void dispatchResult() {
        anim.AnimationTask task = (anim.AnimationTask) this.target;
        anim.AnimationResult outcome = task.result;
        if (outcome == null) return;

        // A non-null value takes precedence: the exception is read only when value is null.
        Object success = outcome.value;
        if (success != null) {
            synchronized (task) {
                for (anim.ResultListener listener : (ArrayList<anim.ResultListener>) new ArrayList(task.successListeners)) {
                    listener.onResult(success);
                }
            }
            return;
        }

        Throwable failure = outcome.exception;
        synchronized (task) {
            ArrayList failureListeners = new ArrayList<>(task.failureListeners);
            // With no failure listener the error is logged as a warning and not rethrown.
            if (failureListeners.isEmpty()) {
                animlog.AnimLogger.warn("Lottie encountered an error but no failure listener was added:", failure);
                return;
            }
            for (anim.ResultListener listener : (ArrayList<anim.ResultListener>) failureListeners) {
                listener.onResult(failure);
            }
        }
    }

    @Override
    public void run() {
        // Each case casts target to its own type and returns, so no case falls through into the
        // next.
        switch (this.kind) {
            case 0: {
                cameracore.CameraStateListener listener = (cameracore.CameraStateListener) this.target;
                // The session state is checked when this runs, not when it was queued. Any state
                // other than 2 does nothing.
                if (listener.session.state == 2) {
                    listener.session.finishClosing(false);
                }
                return;
            }
            case 1: {
                dispatch.DispatchTask task = (dispatch.DispatchTask) this.target;
                cameracore.CameraSession session = (cameracore.CameraSession) task.owner;
                // The owning session is reopened only if it is in state 4 at the moment this runs.
                if (session.state == 4) {
                    session.reopen();
                }
                return;
            }
            case 2: {
                ((futures.CancellableFuture)this.target).cancel(true);
                return;
            }
            case 3: {
                sidesheet.SheetSettleTask owner = (sidesheet.SheetSettleTask)this.target;
                // posted is cleared first, whichever branch runs next.
                owner.posted = false;
                SideSheetBehavior sheet = (SideSheetBehavior)owner.behavior;
                drag.DragHelper helper = sheet.i;
                // While the drag helper reports that it is still settling, settleTo is called
                // again with the same target state. Otherwise sheet.r is called with it, but only
                // when sheet.h is 2.
                if (helper != null && helper.settle()) {
                    owner.settleTo(owner.targetState);
                } else if (sheet.h == 2) {
                    sheet.r(owner.targetState);
                }
                return;
            }
            case 4: {
                ((app.egl.PooledResource)this.target).close();
                return;
            }
            case 5: {
                app.egl.LoadJob job = (app.egl.LoadJob)this.target;
                // The flag is set before onCancelled runs, so the callback already sees the job as
                // cancelled.
                job.cancelled = true;
                job.onCancelled();
                return;
            }
            case 6: {
                ((app.egl.ResourceJob)this.target).cleanup();
                return;
            }
            case 7: {
                // Releases every active entry; a null map means there is nothing to do. Each entry
                // passes assertMainThread and its verifier check before its resource is touched.
                collect.EntryMap entries = (collect.EntryMap) ((registry.EntryRegistry)this.target).entries;
                if (entries == null) return;
                for (app.egl.ActiveEntry entry : (Collection<app.egl.ActiveEntry>)entries.values()) {
                    entry.getClass();
                    EventLog.assertMainThread();
                    entry.verifier.check();
                    app.egl.PooledResource snapshot = entry.resource;
                    if (snapshot != null) {
                        // Clearing the reference after release means a later sweep finds null and
                        // does not release the same resource again.
                        snapshot.release();
                        entry.resource = null;
                    }
                    entry.released = true;
                }
                return;
            }
            case 8: {
                ((endicon.ClearIconDelegate)this.target).animateIcon(true);
                return;
            }
            case 9: {
                endicon.DropdownIconDelegate delegate = (endicon.DropdownIconDelegate)this.target;
                // Reads the popup state at run time and copies it into both the icon's checked
                // state and popupShown, so the two agree.
                boolean open = delegate.textView.isPopupShowing();
                delegate.setIconChecked(open);
                delegate.popupShown = open;
                return;
            }
            case 10: {
                ((app.egl.ResourceSweeper)this.target).sweep();
                return;
            }
            case 11: {
                androidx.activity.j_2 executor = (androidx.activity.j_2)this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(executor, "this$0");
                // The stored runnable runs at most once: it is cleared after a normal run, so a
                // later run finds null and does nothing.
                Runnable startupTask = executor.U;
                if (startupTask != null) {
                    startupTask.run();
                    executor.U = null;
                }
                return;
            }
            case 12: {
                androidx.activity.m_2 activity = (androidx.activity.m_2)this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // Two failures are swallowed when their message matches exactly: the
                    // IllegalStateException about onSaveInstanceState and the NullPointerException
                    // about getHandler on a null host. An exception with any other message is
                    // rethrown.
                    androidx.activity.m_2.h(activity);
                    return;
                } catch (IllegalStateException exception) {
                    Throwable cause = exception;
                    String message = "Can not perform this action after onSaveInstanceState";
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(cause.getMessage(), message)) throw exception;
                    return;
                } catch (NullPointerException exception) {
                    Throwable cause = exception;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(cause.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) throw exception;
                    return;
                }
            }
            case 13: {
                appcompatui.ActivityDelegate.applyPendingChanges((appcompatui.ActivityDelegate)this.target);
                return;
            }
            case 14: {
                // Loads font data and reports the result to loader.a0. If loader.a0 is already
                // null when checked under the loader.W lock, the branch returns without loading.
                // On success a typeface and a mapped buffer are combined into a tb for onLoaded;
                // any exception goes to onFailed. loader.a() is called after either outcome.
                androidx.emoji2.text.n_2 loader = (androidx.emoji2.text.n_2)this.target;
                synchronized (loader.W) {
                    if (loader.a0 == null) return;
                }
                try {
                    fonts.FontResult result = loader.d();
                    int resultCode = result.resultCode;
                    if (resultCode == 2) {
                        // Only takes the lock; nothing else is done for this code.
                        synchronized (loader.W) {
                        }
                    }
                    // Any non-zero code, 2 included, stops the load here by throwing, and the
                    // catch at the end reports it through onFailed.
                    if (resultCode != 0) throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    tb data;
                    int traceLevel;
                    try {
                        traceLevel = tracing.TraceSupport.level;
                        // Two nested trace sections are opened. A failure inside the inner one
                        // ends it before rethrowing, and the outer catch ends the outer one, so
                        // every begin is matched by an end on both the success and the failure
                        // path.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        v4.Request request = loader.V;
                        Context ctx = loader.T;
                        request.getClass();
                        Typeface typeface = fontcompat.TypefaceFactory.impl.createFromFonts(ctx, new fonts.FontResult[]{result}, 0);
                        MappedByteBuffer buffer = mapping.FileMapper.map(loader.T, result.uri);
                        // Either a failed file mapping or a missing typeface aborts the load with
                        // an exception that reaches onFailed.
                        if (buffer == null || typeface == null) throw new RuntimeException("Unable to open file.");
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            data = new tb(typeface, android.support.v4.media.session.b_2.m(buffer));
                        } catch (Throwable t) {
                            traceLevel = tracing.TraceSupport.level;
                            Trace.endSection();
                            throw t;
                        }
                        Trace.endSection();
                    } catch (Throwable t) {
                        traceLevel = tracing.TraceSupport.level;
                        Trace.endSection();
                        throw t;
                    }
                    Trace.endSection();
                    // loader.a0 is read again under the lock, so if it became null during loading
                    // the result is dropped.
                    synchronized (loader.W) {
                        loading.Logger callback = loader.a0;
                        if (callback != null) {
                            callback.onLoaded(data);
                        }
                    }
                    loader.a();
                } catch (Throwable problem) {
                    synchronized (loader.W) {
                        loading.Logger callback = loader.a0;
                        if (callback != null) {
                            callback.onFailed(problem);
                        }
                    }
                    loader.a();
                }
                return;
            }
            case 15: {
                androidx.lifecycle.G_2 processOwner = (androidx.lifecycle.G_2)this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(processOwner, "this$0");
                // ON_PAUSE is sent through Y when U is 0, and V is set at the same time. ON_STOP
                // also needs T to be 0 and V to be true, which the step just before may have set.
                // W is set after ON_STOP is sent.
                if (processOwner.U == 0) {
                    processOwner.V = true;
                    processOwner.Y.d(androidx.lifecycle.l_2.ON_PAUSE);
                }
                if (processOwner.T == 0 && processOwner.V) {
                    processOwner.Y.d(androidx.lifecycle.l_2.ON_STOP);
                    processOwner.W = true;
                }
                return;
            }
            case 16: {
                // Recreates the activity unless it is finishing. API 28 and later call recreate()
                // directly. Older versions use the reflected members of ActivityRestarter when
                // they are present, and fall back to recreate() whenever a needed member or value
                // is null or any step throws.
                Activity activity = (Activity)this.target;
                if (activity.isFinishing()) return;
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.P) {
                    Class cls = recreation.ActivityRestarter.targetClass;
                    activity.recreate();
                    return;
                }
                boolean legacy = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1;
                Method method = recreation.ActivityRestarter.relaunchMethod;
                // Example: on API 26 with relaunchMethod null, this check sends the activity
                // straight to recreate(). Other older versions need at least one of fallbackMethod
                // or primaryMethod to be present.
                if ((legacy && method == null) || (recreation.ActivityRestarter.fallbackMethod == null && recreation.ActivityRestarter.primaryMethod == null)) {
                    activity.recreate();
                    return;
                }
                try {
                    Object implIntf = recreation.ActivityRestarter.tokenField.get(activity);
                    if (implIntf == null) {
                        activity.recreate();
                        return;
                    }
                    Object instance = recreation.ActivityRestarter.instanceField.get(activity);
                    if (instance == null) {
                        activity.recreate();
                        return;
                    }
                    Application app = activity.getApplication();
                    // The observer is registered and an action carrying the token is posted before
                    // the relaunch. The finally block then posts a dv action with the app and the
                    // observer whether or not the relaunch succeeded.
                    recreation.RecreationCallbacks observer = new recreation.RecreationCallbacks(activity);
                    app.registerActivityLifecycleCallbacks(observer);
                    recreation.ActivityRestarter.mainHandler.post(new deferred.DeferredAction(observer, 9, implIntf));
                    try {
                        // API 26 and 27 relaunch through the reflected method; other versions call recreate().
                        if (sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1) {
                            method.invoke(instance, implIntf, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                        } else {
                            activity.recreate();
                        }
                    } finally {
                        recreation.ActivityRestarter.mainHandler.post(new dv(app, 9, observer));
                    }
                    return;
                } catch (Throwable caught) {
                    // A failure anywhere in the reflective path, including the invoke, ends in a
                    // plain recreate().
                    activity.recreate();
                    return;
                }
            }
            case 17: {
                ((com.google.android.material.timepicker.e_2)this.target).m();
                return;
            }
            // Cases 18 and 23 do the same thing for the audio and the video call screen: they set
            // the status label of the screen held by the ticker task.
            case 18: {
                ((AudioCall)((belnobex.CallTickerTask)this.target).screen).statusText.setText("Call ended");
                return;
            }
            case 19: {
                belnobex.CallUiTickTask task = (belnobex.CallUiTickTask)this.target;
                task.getClass();
                // The static launch flag and retry count are updated before the audio call screen
                // is finished; case 24 does the same for the video call screen.
                Splash.hasLaunched = true;
                Splash.retryCount++;
                ((AudioCall)((belnobex.CallTickerTask)task.owner).screen).finish();
                return;
            }
            case 20: {
                Splash screen = (Splash)this.target;
                screen.getClass();
                // adsReady works as a one-time guard here: the first run opens MainActivity,
                // finishes the splash screen and sets it, so later runs do nothing.
                if (!belnobex.BillingUtils.adsReady) {
                    screen.startActivity(new Intent(screen, MainActivity.class));
                    screen.finish();
                    belnobex.BillingUtils.adsReady = true;
                }
                return;
            }
            case 21: {
                VideoCall call = (VideoCall)this.target;
                call.getClass();
                try {
                    // get() blocks until the provider future completes. On an execution error or
                    // an interrupt, the error is logged and cameraProvider keeps its previous
                    // value.
                    call.cameraProvider = (androidx.camera.lifecycle.c_2)call.cameraFuture.get();
                    return;
                } catch (ExecutionException exception) {
                    Throwable err = exception;
                    Log.d("CameraProviderTAG", "init: <--- ERROR ---> " + err);
                    err.printStackTrace();
                    return;
                } catch (InterruptedException exception) {
                    Throwable err = exception;
                    Log.d("CameraProviderTAG", "init: <--- ERROR ---> " + err);
                    err.printStackTrace();
                    return;
                }
            }
            case 22: {
                VideoCall screen = (VideoCall)((belnobex.CallUiTickTask)this.target).owner;
                // The preview is made visible with no foreground, and the front camera is started
                // with whatever cameraProvider holds at that moment, which case 21 assigns.
                screen.previewView.setVisibility(View.VISIBLE);
                screen.previewView.setForeground(null);
                screen.startFrontCamera(screen.cameraProvider);
                return;
            }
            case 23: {
                ((VideoCall)((belnobex.CallTickerTask)this.target).screen).statusText.setText("Call ended");
                return;
            }
            case 24: {
                belnobex.CallUiTickTask task = (belnobex.CallUiTickTask)this.target;
                task.getClass();
                Splash.hasLaunched = true;
                Splash.retryCount++;
                ((VideoCall)((belnobex.CallTickerTask)task.owner).screen).finish();
                return;
            }
            case 25: {
                work.WorkProcessor processor = (work.WorkProcessor)this.target;
                processor.getClass();
                // Instead of doing the work here, this wraps the processor in a kind-20 QueuedTask
                // and adds it to the processor's task queue.
                QueuedTask task = new QueuedTask(processor, 20);
                workqueue.TaskQueue queue = (workqueue.TaskQueue)processor.taskQueue;
                queue.enqueue(task);
                return;
            }
            case 26: {
                Toolbar toolbar = (Toolbar)this.target;
                // Collapses the expanded action view if the toolbar has a presenter with an
                // expanded item. A missing presenter or item does nothing.
                ExpandedItemPresenter presenter = toolbar.G0;
                menuitem.MenuItemEntry menuItem = presenter != null ? presenter.expandedItem : null;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                }
                return;
            }
            case 27: {
                // The listener dispatch is kept in its own method, which takes the task's lock
                // around each listener loop.
                dispatchResult();
                return;
            }
            case 28: {
                ((TaskCallback)this.target).onTaskDone();
                return;
            }
            // Reached for kind 29 from the listener constructor and for any other kind without its
            // own case.
            default: {
                ((VideoCompletionListener)this.target).onComplete();
                return;
            }
        }
    }
}
