/*
 * One class implements many unrelated callback interfaces, and the int kind fixed at construction
 * decides what target holds and what a callback means. Each method casts target to the type it
 * expects, so a holder must be built with a target and kind that match the interface it is later
 * called through. A mismatch fails with ClassCastException. The kind-only constructor builds its
 * own target for kinds 1, 3, 13, 17, 19 and 26 and an empty HashSet for any other kind, while the
 * two-argument constructor stores a target supplied by the caller. Besides the constructor, only
 * onActivityResult, createDecoder and toString branch on kind.
 */
package app.version;

import activity.result.ActivityResult;
import activity.result.ActivityResultCallback;

import adclient.AdClient;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.A_2;
import androidx.fragment.app.D_2;
import androidx.lifecycle.y_2;

import app.task.CameraDetails;
import app.task.CameraHandle;
import app.task.EmptyOptionSet;
import app.task.Guard;
import app.task.ObserverEntry;
import app.task.ObserverSwap;
import app.task.OptionSet;
import app.task.OptionSetProvider;
import app.task.TaskFunction;
import app.task.TaskRunnable;

import belnobex.AppPreferences;
import belnobex.EventLog;

import cache.ModelCache;

import camera.SurfaceCallback;

import chain.ChainedFuture;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.Mh;
import com.google.android.gms.internal.ads.Ru;
import com.google.android.gms.internal.ads.jq;
import com.google.android.gms.internal.ads.jv;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.play_billing.p0_2;
import com.google.common.base.Preconditions;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.JsonIOException;

import connection.CancelDialogListener;
import connection.ConnectResult;
import connection.Connection;
import connection.ConnectionFinder;
import connection.ConnectionPool;
import connection.Plan;

import decode.UrlLoader;

import deque.PlanQueue;

import encode.Encoder;
import encode.Options;

import engine.EngineJob;
import engine.JobListener;
import engine.ResourceListener;

import event.SessionEvent;

import executor.TaskExecutor;

import factory.InstanceFactory;

import futures.ResultCompleter;
import futures.ResultResolver;

import handlers.ResultHandler;

import holders.EngineParts;

import inject.Provider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import listeners.Listener;

import loader.CachedLoader;
import loader.DataLoader;
import loader.HolderLoader;
import loader.KeyedCache;
import loader.Loader;
import loader.LoaderContext;
import loader.ResourceLoader;
import loader.ResourceMapping;
import loader.UriFetcherFactory;

import logging.Logger;

import metrics.Counter;

import objects.Observer;

import pool.ArrayPool;

import preview.Implementation;
import preview.ImplementationMode;
import preview.StreamState;
import preview.SurfaceImplementation;
import preview.TextureImplementation;

import proto.SessionRecord;
import proto.TraceRecord;
import proto.TraceRecordBuilder;

import route.RoutePlanner;

import runtime.TransportRuntimeFactory;

import session.SessionInfo;

import state.StateHolder;

import store.ObjectStore;

import streams.Signal;
import streams.StreamObserver;

import surface.FutureHolder;
import surface.SurfaceListener;

import tasks.TaskRunner;

import transport.Encoding;
import transport.Event;
import transport.Priority;
import transport.TransportFactory;

/** Shared holder whose behaviour for each callback depends on {@code kind}. */
public class TypedHolder implements OptionSetProvider, ActivityResultCallback, ResultResolver, Listener, Ru, Loader,
		Encoder, UriFetcherFactory, SurfaceListener, ConnectionFinder, Observer, com.bumptech.glide.manager.m_2,
		InstanceFactory {
	public static volatile TypedHolder sharedInstance;
	/**
	 * Chosen once at construction; decides which switch branch runs in the methods that branch on
	 * it.
	 */
	public final int kind;
	public Object target;

	/**
	 * Kind 2 finishes a billing proxy activity; any other kind delivers the result to a fragment
	 * through its fragment manager.
	 */
	@Override
	public void onActivityResult(Object obj) {
		int kindValue = kind;
		final ActivityResult activityResult = (ActivityResult) obj;
		switch (kindValue) {
			case 2:
				final ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
				final Intent intent = activityResult.data;
				// The response code is parsed from the result intent, and a null intent is passed
				// straight to the parser.
				int responseCode = p0_2.c(intent, "ProxyBillingActivityV2").a;
				ResultReceiver resultReceiver = proxyBillingActivityV2.o0;
				// The receiver is optional; without one the response is not forwarded, but the
				// activity still finishes.
				if (resultReceiver != null) {
					resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
				}

				final int resultCode = activityResult.resultCode;

				// Logs only when the result code is not -1 (Activity.RESULT_OK) or billing
				// reported a non-zero code, for example resultCode 0 with responseCode 0.
				if (resultCode != -1 || responseCode != 0) {
					p0_2.f("ProxyBillingActivityV2",
							"Alternative billing only dialog finished with resultCode " + resultCode
									+ " and billing's responseCode: " + responseCode);
				}
				proxyBillingActivityV2.finish();
				break;
			default:
				D_2 fragmentManager = (D_2) target;
				// Takes the oldest pending launch record from the manager's queue, so each result
				// pairs with the earliest launch still waiting; an empty queue only logs a
				// warning.
				A_2 pollFirst = (A_2) fragmentManager.w.pollFirst();
				if (pollFirst == null) {
					Log.w("FragmentManager", "No Activities were started for result for " + this);
				} else {
					ObjectStore store = fragmentManager.c;
					String who = pollFirst.T;
					// Finds the launching fragment by its who id; an unknown id logs a warning and
					// drops the result.
					androidx.fragment.app.m_2 fragment = store.findByWho(who);
					if (fragment == null) {
						Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
					} else {
						final int requestCode = pollFirst.U;
						// Hands the fragment its original request code together with the result
						// code and intent.
						fragment.l(requestCode, activityResult.resultCode, activityResult.data);
					}
				}
				break;
		}
	}

	/**
	 * Kinds listed here get a freshly built target; every other kind, such as 16, starts with an
	 * empty HashSet.
	 */
	public TypedHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 1:
				this.target = new Guard(new Object());
				break;
			case 3:
				this.target = new ConcurrentHashMap();
				new AtomicInteger(0);
				break;
			case 13:
				this.target = new KeyedCache(7);
				break;
			case 17:
				this.target = new ModelCache(12);
				break;
			case 19:
				TimeUnit timeUnit = TimeUnit.MINUTES;
				Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
				// Kind 19 uses a connection pool driven by the shared task runner, with minutes as
				// its time unit.
				this.target = new ConnectionPool(TaskRunner.INSTANCE, timeUnit);
				break;
			case 26:
				this.target = new jq(3);
				break;
			default:
				this.target = new HashSet();
				break;
		}
	}

	/**
	 * Sends a "BANNER" request through the client in target, with null for the other arguments,
	 * and returns the response's get() value cast to jv.
	 */
	@Override
	public jv b_6() {
		AdClient adClient = (AdClient) this.target;

		return (jv) adClient.requestAd(adClient.adContext, null, "BANNER", null, null).response.get();
	}

	@Override
	public Object createEmptyEnumSet() {
		Type type = (Type) target;
		// Only a parameterized type with a class argument works. For example, EnumSet<Color> gives
		// EnumSet.noneOf(Color.class), while a wildcard or type-variable argument throws
		// JsonIOException.
		if (!(type instanceof ParameterizedType)) {
			throw new JsonIOException("Invalid EnumSet type: " + type.toString());
		}
		ParameterizedType parameterizedType = (ParameterizedType) type;
		// Only the first type argument is read.
		Type elementType = parameterizedType.getActualTypeArguments()[0];
		if (elementType instanceof Class) {
			return EnumSet.noneOf((Class) elementType);
		}
		throw new JsonIOException("Invalid EnumSet type: " + type.toString());
	}

	/**
	 * Tries route plans one after another until one connects, the call is canceled, or the planner
	 * reports no more routes.
	 */
	@Override
	public Connection execute2() {
		try {
			IOException iOException = null;
			while (true) {
				RoutePlanner routePlanner = (RoutePlanner) target;
				// Cancellation is checked before each attempt and ends the loop with
				// IOException("Canceled").
				if (!((CancelDialogListener) routePlanner.call).canceled) {
					try {
						Plan plan = ((RoutePlanner) target).plan();
						// A plan that is already ready skips both connect steps.
						if (plan.isReady()) {
							return plan.handleSuccess();
						}
						ConnectResult connectResult = plan.connectTcp();
						// TLS is attempted only when the TCP step produced neither a follow-up
						// plan nor a failure.
						if (connectResult.nextPlan == null && connectResult.failure == null) {
							connectResult = plan.connectTls();
						}
						Plan nextPlan = connectResult.nextPlan;
						Throwable th = connectResult.failure;
						// An IOException failure is caught below and may lead to a retry; any
						// other throwable skips the retry and goes to the outer catch.
						if (th != null) {
							throw th;
						}
						// A follow-up plan is pushed to the front of the planner's deferred queue
						// and the loop runs again; with none, the current plan succeeds.
						if (nextPlan != null) {
							((PlanQueue) ((RoutePlanner) target).deferredPlans).addFirst(nextPlan);
						} else {
							return plan.handleSuccess();
						}
					} catch (IOException exception) {
						// The first IOException is kept, and later ones are attached to it as
						// suppressed, so the thrown error carries every failed attempt.
						if (iOException == null) {
							iOException = exception;
						} else {
							Logger.addSuppressed(iOException, exception);
						}
						// When the planner reports no more routes, the accumulated exception is
						// thrown instead of retrying.
						if (!((RoutePlanner) target).hasMoreRoutes(null)) {
							throw iOException;
						}
					}
				} else {
					throw new IOException("Canceled");
				}
			}
		} catch (Throwable throwable) {
			// Rethrows anything, checked exceptions included, unchanged, even though the method
			// declares none.
			throw rethrow(throwable);
		}
	}

	public void drainPendingWork() {
		((androidx.fragment.app.p_2) target).Z.J();
	}

	@Override
	public RoutePlanner getCall() {
		return (RoutePlanner) target;
	}

	@Override
	public com.bumptech.glide.load.data.e_2 createLocalUriFetcher(Uri uri) {

		return new com.bumptech.glide.load.data.m_2(1, uri, (ContentResolver) target);
	}

	/**
	 * Copies the input stream into the file through a buffer borrowed from the array pool in
	 * target. Returns true only if every read chunk was written and the file closed without error;
	 * the input stream is left open.
	 */
	@Override
	public boolean encode(Object obj, File file, Options options) {
		boolean success = false;

		InputStream inputStream = (InputStream) obj;
		Class cls = byte[].class;

		ArrayPool arrayPool = (ArrayPool) this.target;

		// Borrows a byte array of 65536 bytes (64 KiB) from the pool.
		byte[] buffer = (byte[]) arrayPool.get(65536, cls);
		OutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(file);
			while (true) {
				int read = inputStream.read(buffer);
				if (read == -1) {
					break;
				}
				outputStream.write(buffer, 0, read);
			}
			// Closing inside the try makes a close failure count as a failed encode; the second
			// close in finally runs on an already-closed stream and any error there is ignored.
			outputStream.close();
			success = true;
		} catch (IOException exception) {
			// IOExceptions are never rethrown; the caller only sees false.
			if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", exception);
			}
		} finally {
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException ignored) {
				}
			}
			// The buffer goes back to the pool on success and on failure.
			arrayPool.put(buffer);
		}
		return success;
	}

	/**
	 * Assembles a new EngineJob on each call from the executors, listeners and pool held in the
	 * EngineParts target.
	 */
	@Override
	public Object buildConfig() {
		EngineParts engineParts = (EngineParts) this.target;
		return new EngineJob(
				(TaskExecutor) engineParts.sourceExecutor,
				(TaskExecutor) engineParts.diskCacheExecutor,
				(TaskExecutor) engineParts.unlimitedExecutor,
				(TaskExecutor) engineParts.animationExecutor,
				(JobListener) engineParts.jobListener,
				(ResourceListener) engineParts.resourceListener,
				(ObjectStore) engineParts.pool);
	}

	@Override
	public OptionSet getDefaults() {
		return EmptyOptionSet.EMPTY;
	}

	/**
	 * Gets a transport factory from the provider in target on every call, opens the
	 * FIREBASE_APPQUALITY_SESSION transport with JSON encoding, and schedules the event at default
	 * priority.
	 */
	public void logSessionEvent(SessionEvent sessionEvent) {
		Intrinsics.checkNotNullParameter(sessionEvent, "sessionEvent");
		TransportFactory transportFactory = (TransportFactory) ((Provider) this.target).get();
		((TransportRuntimeFactory) transportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", new Encoding("json"),
				new TaskFunction(this, 9)).schedule(new Event(sessionEvent, Priority.DEFAULT), new ResultHandler(17));
	}

	/**
	 * Converts the Trace in target into a TraceRecord holding its name, start time, duration,
	 * counter values, nested subtraces, attributes and session records.
	 */
	public TraceRecord toProto() {

		TraceRecordBuilder builder = TraceRecord.newBuilder();
		builder.setName(((Trace) this.target).a0);
		builder.setStartTime(((Trace) this.target).h0.T);
		Trace trace = (Trace) this.target;
		builder.setDuration(trace.h0.b(trace.i0));
		for (Counter counter : (Collection<Counter>) ((Trace) this.target).b0.values()) {
			builder.putCounter(counter.name, counter.count.get());
		}

		ArrayList subtraces = ((Trace) this.target).e0;
		if (!subtraces.isEmpty()) {
			for (Trace subtrace : (ArrayList<Trace>) subtraces) {
				// Each subtrace is wrapped in a new holder of kind 12 and converted recursively,
				// so the record nests as deeply as the trace tree.
				TypedHolder typedHolder = new TypedHolder(subtrace, 12);
				builder.addSubtrace(typedHolder.toProto());
			}
		}

		Map<String, String> attributes = ((Trace) this.target).getAttributes();
		// copyOnWrite must come before direct access to builder.instance, so this edit does not
		// leak into a message already built from the builder.
		builder.copyOnWrite();
		TraceRecord.mutableAttributes((TraceRecord) builder.instance).putAll(attributes);
		Trace sessionTrace = (Trace) this.target;
		List sessions;
		// The session list is copied under the list's own lock with null entries dropped, so
		// additions made during the copy cannot disturb it.
		synchronized (sessionTrace.d0) {
			ArrayList nonNullSessions = new ArrayList();
			for (SessionInfo session : (List<SessionInfo>) sessionTrace.d0) {
				if (session != null) {
					nonNullSessions.add(session);
				}
			}
			sessions = Collections.unmodifiableList(nonNullSessions);
		}

		SessionRecord[] sessionRecords = SessionInfo.toProtos(sessions);
		// Sessions are added only when toProtos returns non-null.
		if (sessionRecords != null) {
			List asList = Arrays.asList(sessionRecords);
			builder.copyOnWrite();
			TraceRecord.addAllSessions((TraceRecord) builder.instance, asList);
		}
		TraceRecord traceRecord = (TraceRecord) builder.build();

		return traceRecord;
	}

	/**
	 * Attaches the completer to the ChainedFuture in target; a second call fails checkState with
	 * IllegalStateException. The returned string only labels the chain.
	 */
	@Override
	public Object setResultOnce(ResultCompleter completer) {
		ChainedFuture chainedFuture = (ChainedFuture) this.target;
		Preconditions.checkState(chainedFuture.completer == null, "The result can only set once!");
		chainedFuture.completer = completer;
		return "FutureChain[" + chainedFuture + "]";
	}

	@Override
	public String toString() {
		switch (kind) {
			case 27:
				// Kind 27 appends its target as the fragment.
				return super.toString() + "{fragment=" + this.target + "}";
			default:
				return super.toString();
		}
	}

	public TypedHolder(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Sets only kind: target stays null and the boolean is not read.
	 */
	public TypedHolder(int kind, boolean z) {
		this.kind = kind;
	}

	/**
	 * Kind 6 wraps the EditText after a null check that throws NullPointerException with the given
	 * message.
	 */
	public TypedHolder(EditText editText) {
		this.kind = 6;
		Preconditions.checkNotNull(editText, "editText cannot be null");
		this.target = new Mh(editText);
	}

	/**
	 * Kind 13 wraps its KeyedCache, kind 14 reads Android Resources with the default mapping, kind
	 * 16 passes this holder, and any other kind treats target as a ModelCache; loaderContext is
	 * not read.
	 */
	@Override
	public DataLoader createDecoder(LoaderContext loaderContext) {
		int kindValue = this.kind;
		switch (kindValue) {
			case 13:
				KeyedCache keyedCache = (KeyedCache) this.target;
				return new CachedLoader(keyedCache, 1);
			case 14:
				ResourceMapping mapping = ResourceMapping.DEFAULT;
				return new ResourceLoader((Resources) this.target, mapping);
			case 16:
				return new HolderLoader(this);
			default:
				return new UrlLoader((ModelCache) this.target);
		}
	}

	@Override
	public void setIdle(Signal signal) {
		// Clears pending under the holder's lock, so code that reads it under the same lock sees
		// the change; the signal is not read.
		StateHolder stateHolder = (StateHolder) this.target;
		synchronized (stateHolder.lock) {
			stateHolder.pending = false;
		}
	}

	@Override
	public void onSurfaceRequested(FutureHolder futureHolder) {
		// Off the main thread, the request is posted as a task on the view's main-thread executor,
		// and this call returns without doing anything else.
		if (!EventLog.isMainThread()) {
			AppPreferences.mainThreadExecutor(((PreviewView) this.target).getContext())
					.execute(new TaskRunnable(this, 9, futureHolder));
			return;
		}
		Logger.debug("PreviewView", "Surface requested by Preview.");
		final CameraHandle camera = futureHolder.camera;
		((PreviewView) this.target).d0 = camera.getCameraInfo();
		// The cancel listener runs on the main-thread executor.
		futureHolder.addCancelListener(AppPreferences.mainThreadExecutor(((PreviewView) this.target).getContext()),
				new SurfaceCallback(this, camera, futureHolder, 2));
		PreviewView previewView = (PreviewView) this.target;
		Implementation currentImplementation = previewView.U;
		ImplementationMode implementationMode = previewView.T;
		// A new implementation is made unless the current one is already a SurfaceImplementation
		// and PreviewView.b is false for this request; b true selects TextureImplementation,
		// otherwise SurfaceImplementation.
		if (!(currentImplementation instanceof SurfaceImplementation)
				|| PreviewView.b(futureHolder, implementationMode)) {
			PreviewView view = (PreviewView) this.target;
			Implementation implementation;
			if (PreviewView.b(futureHolder, view.T)) {
				PreviewView textureView = (PreviewView) this.target;
				TextureImplementation textureImplementation = new TextureImplementation(textureView, textureView.V);
				implementation = textureImplementation;
				// A new texture implementation starts unreleased, with an empty slot for its
				// pending completer.
				textureImplementation.released = false;
				textureImplementation.pendingCompleter = new AtomicReference<>();
			} else {
				PreviewView surfaceView = (PreviewView) this.target;
				implementation = new SurfaceImplementation(surfaceView, surfaceView.V);
			}
			view.U = implementation;
		}
		CameraDetails cameraInfo = camera.getCameraInfo();
		y_2 previewState = ((PreviewView) this.target).a0;
		Implementation activeImplementation = ((PreviewView) this.target).U;
		// A fresh observer captures the camera info, the preview state and the now-active
		// implementation; its last state is seeded from the preview state under the observer's own
		// lock.
		StreamObserver streamObserver = new StreamObserver();
		streamObserver.active = false;
		streamObserver.cameraInfo = cameraInfo;
		streamObserver.previewState = previewState;
		streamObserver.implementation = activeImplementation;
		synchronized (streamObserver) {
			streamObserver.lastState = (StreamState) previewState.d();
		}
		((PreviewView) this.target).b0.set(streamObserver);
		Mh stateSource = camera.getStateSource();
		Executor executor = AppPreferences.mainThreadExecutor(((PreviewView) this.target).getContext());

		// The observer map is changed under its own lock. An existing entry for this observer is
		// deactivated before the new one replaces it, and the swap is handed to an executor.
		synchronized ((HashMap) stateSource.V) {
			ObserverEntry previousEntry = (ObserverEntry) ((HashMap) stateSource.V).get(streamObserver);
			if (previousEntry != null) {
				previousEntry.active.set(false);
			}
			ObserverEntry entry = new ObserverEntry(executor, streamObserver);
			((HashMap) stateSource.V).put(streamObserver, entry);
			i1_2.m().execute(new ObserverSwap(stateSource, previousEntry, entry, 0));
		}
		((PreviewView) this.target).U.bindSurface(futureHolder, new SurfaceCallback(this, streamObserver, camera, 3));
	}

	/**
	 * Drops the first weak reference pointing to this exact activity, then removes the
	 * frame-metrics listener in X from its window whether or not a reference was found.
	 */
	public void removeFrameMetricsListener(Activity activity) {
		jq jqVar = (jq) this.target;
		ArrayList arrayList = (ArrayList) jqVar.W;
		Iterator it = arrayList.iterator();
		while (true) {
			if (!it.hasNext()) {
				break;
			}
			Reference reference = (WeakReference) it.next();
			if (reference.get() == activity) {
				arrayList.remove(reference);
				// Stopping right after the removal keeps the iterator from being advanced over a
				// list that has just changed, which would throw ConcurrentModificationException.
				break;
			}
		}
		activity.getWindow().removeOnFrameMetricsAvailableListener((Window.OnFrameMetricsAvailableListener) jqVar.X);
	}

	/** Rethrows any throwable unchanged without having to declare it. */
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		// The cast to E is erased, so the throwable propagates as it is; the RuntimeException
		// return type only lets callers write throw rethrow(...).
		throw (E) thrown;
	}
}
