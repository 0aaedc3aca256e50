/*
 * Multi-purpose holder whose public primary and secondary slots carry different objects depending
 * on kind. Kind 4 acts as a value pair, with equals, hashCode and toString over both slots; kind 1
 * pairs a node with a NodeCache; the ImageReader helpers read an ImageReaderGuard from primary.
 * show() needs an Activity in primary and a CallbackSink in secondary: it reports success at once
 * through ConsentCallbackAdapter when consent status is ready, otherwise it builds and loads a
 * consent form.
 */
package belnobex;

import android.app.Activity;

import com.google.android.gms.internal.ads.Qw;
import com.google.android.gms.internal.ads.nc;
import com.google.common.base.Preconditions;

import app.cache.NodeCache;
import camera.ImageReaderGuard;
import consent.ConsentComponent;
import consent.ConsentFailure;
import consent.ConsentStatus;
import consent.DelegatingProvider;
import consent.FormBuilder;
import consent.FormLoader;
import consent.FormPresenter;
import consent.FormRequest;
import consent.FormSource;
import consent.FormTask;
import consent.Holder;
import consent.LazyProvider;
import consent.MainThread;
import consent.Scheduler;
import consentapi.ConsentAction;
import factories.FormFactory;
import nodes.Node;
import support.InstanceHolder;

import java.util.HashSet;
import java.util.Objects;

public final class PairHolder implements ConsentAction {

    public final int kind;

    /**
     * Passes nc(3) first, so it lands in secondary and nc(2) in primary.
     */
    public static PairHolder createDefault() {
        return new PairHolder(5, new nc(3, (byte) 0), new nc(2, (byte) 0), false);
    }

    /**
     * kind 1 wraps node in a NodeCache held as secondary.
     */
    public PairHolder(Node node) {
        this.kind = 1;
        this.primary = node;
        this.secondary = new NodeCache(node, 3);
    }

    public Object secondary;
    public Object primary;

    /**
     * first is stored in secondary and second in primary, the reverse of the argument order.
     */
    public PairHolder(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.secondary = first;
        this.primary = second;
    }

    /**
     * This overload takes primary first, unlike the four-argument one.
     */
    public PairHolder(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void show() {
        ConsentCallbackAdapter callback = new ConsentCallbackAdapter(this);
        Activity activity = (Activity) this.primary;

        // When status is ready, the sink gets null and no form is built.
        if (((ConsentStatus) ((LazyProvider) ConsentComponent.from(activity).statusProvider).get()).isReady()) {
            callback.onResult(null);
        } else {
            FormSource formSource = (FormSource) ((LazyProvider) ConsentComponent.from(activity).formSourceProvider).get();
            MainThread.check();
            Qw qw = new Qw(activity, 28, callback);
            ConsentErrorHandler errorHandler = new ConsentErrorHandler(callback, 29);
            MainThread.check();
            FormRequest formRequest = (FormRequest) formSource.requestRef.get();
            // A missing FormRequest goes to the error handler as a ConsentFailure with code 3, and
            // no presenter is loaded.
            if (formRequest == null) {
                errorHandler.onFailure(new ConsentFailure("No available form can be built.", 3).toFormFailure());
            } else {
                FormBuilder builder = (FormBuilder) formSource.builderProvider.get();
                ConsentComponent component = builder.component;
                InstanceHolder appHolder = (InstanceHolder) component.appHolder;
                LazyProvider holderProvider = LazyProvider.of(new Holder(appHolder));
                InstanceHolder requestHolder = new InstanceHolder(formRequest);
                DelegatingProvider formProvider = new DelegatingProvider();
                InstanceHolder loaderHolder = (InstanceHolder) component.appHolder;
                LazyProvider executorProvider = (LazyProvider) component.executorProvider;
                FormLoader loader = new FormLoader(loaderHolder, holderProvider, (LazyProvider) component.mainHandlerProvider, (Scheduler) component.scheduler, formProvider, executorProvider);
                FormTask task = new FormTask(holderProvider, loader);
                LazyProvider factoryProvider = LazyProvider.of(new FormFactory(loaderHolder, (LazyProvider) component.settingsProvider, holderProvider, executorProvider, requestHolder, task, 3));
                // The delegate may only be set once.
                if (formProvider.delegate != null) {
                    throw new IllegalStateException();
                }
                formProvider.delegate = factoryProvider;
                ((FormPresenter) formProvider.get()).load(qw, errorHandler);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        switch (this.kind) {
            case 4:
                // Equality holds only between two kind-4 holders, with Objects.equals so null
                // slots match null slots; other kinds use identity.
                if (!(o instanceof PairHolder) || ((PairHolder) o).kind != 4) {
                    return false;
                }
                PairHolder other = (PairHolder) o;
                return Objects.equals(other.primary, this.primary) && Objects.equals(other.secondary, this.secondary);
            default:
                return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        switch (this.kind) {
            case 4: {
                Object first = this.primary;
                // Null slots hash as 0 and the two hashes are XORed, so swapping slots keeps the
                // hash. Example: 6 and 3 give 5 in either order.
                int hash = first == null ? 0 : first.hashCode();
                Object second = this.secondary;
                return hash ^ (second != null ? second.hashCode() : 0);
            }
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                return "Pair{" + this.primary + " " + this.secondary + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Both slots stay null, so primary must be set before getAvailableImages is called.
     */
    public PairHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                new HashSet<>();
                return;
            default:
                return;
        }
    }

    public int getAvailableImages() {
        EventLog.assertMainThread();
        // A null primary throws IllegalStateException before the cast.
        Preconditions.checkState(this.primary != null, "The ImageReader is not initialized.");
        ImageReaderGuard imageReaderProxy = (ImageReaderGuard) this.primary;
        synchronized (imageReaderProxy.lock) {
            // Read under the guard's lock so the max and the acquired count are taken together.
            // Example: max 4, acquired 3 gives 1.
            return imageReaderProxy.reader.getMaxImages() - imageReaderProxy.acquiredCount;
        }
    }

    public void checkAcquireLimit() {
        EventLog.assertMainThread();
        boolean z = true;
        // Zero or fewer free images fail the check. Example: max 2, acquired 2 gives 0 and
        // IllegalStateException is thrown.
        if (getAvailableImages() <= 0) {
            z = false;
        }
        Preconditions.checkState(z, "Too many acquire images. Close image to be able to process next.");
    }
}
