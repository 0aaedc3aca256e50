/*
 * A single adapter implements many callback interfaces and sends each call to one wrapped target
 * object. An integer kind is fixed when the wrapper is built and selects the branch taken by f, i,
 * n and v. The target is either passed in directly or built from the kind. The camera-session
 * constructor instead picks an implementation by Android SDK level. Most methods cast target to
 * the type they expect, so calling a method that does not match the target's runtime type fails
 * with ClassCastException. Latch-backed wrappers release waiting threads through A, h and f under
 * kind 9, and kind-23 configs are normalized by applyDefaults right after construction.
 */
package app.events;

import A.F_2;
import A.H_2;
import A.O_2;
import A.P_2;
import A.Q_2;
import A.X_2;
import A.Y_2;
import A.b0_2;
import A.c0_2;
import A.k0_2;
import A.m0_2;
import A.r0_2;
import A.s0_2;

import android.app.Activity;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import belnobex.BillingUtils;
import belnobex.ConsentGatheredListener;
import belnobex.ReviewRequestListener;

import com.google.android.gms.internal.ads.Tr;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.base.Preconditions;
import com.jaouan.compoundlayout.RadioLayout;
import com.jaouan.compoundlayout.RadioLayoutGroup;

import h3.I_2;
import h3.U0;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

import k.E0_2;

import org.json.JSONObject;

import r.Z_2;

public final class ComponentWrapper implements k3.a_2, f5.a_2, j.w, I_2, E0_2, j.i_2, k3.e_2, k3.d_2, k3.b_2, o0.r_2, D.c_2, Tr, r0_2, Q_2 {
    /**
     * Selects the branch in f, i, n and v. It is public and not final, so changing it after
     * construction switches those branches while target stays the same.
     */
    public int kind;
    /**
     * The one object that every delegating method casts and calls into. Nothing checks that its
     * runtime type matches kind.
     */
    public final Object target;

    public ComponentWrapper(int kind) {
        // this(...) must be the first statement, so the kind-23 config is created inline in the
        // conditional. Every other kind goes through createTarget.
        this(kind == 23 ? Y_2.c() : createTarget(kind), kind);
        // Kind 23 wraps a fresh config and applies the same defaults as the config constructor.
        if (kind == 23) {
            applyDefaults((Y_2) this.target);
        }
    }

    /**
     * Kind 11 gets an empty CopyOnWriteArrayList, which i and n iterate as a listener list. Kind
     * 20 gets a component looked up by class. Any other kind gets a latch with count 1, so a
     * single countDown releases every waiter.
     */
    private static Object createTarget(int kind) {
        switch (kind) {
            case 11:
                Object listeners = new CopyOnWriteArrayList();
                new HashMap();
                return listeners;
            case 20:
                return (u.n_2) u.j_2.a.c(u.n_2.class);
            default:
                return new CountDownLatch(1);
        }
    }

    /**
     * Failure path of a latch-backed wrapper. It counts down just as h does, so a thread blocked
     * in await is released on error as well as on success.
     */
    @Override
    public void A(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public X_2 B() {
        return (Y_2) this.target;
    }

    @Override
    public s0_2 I() {
        // Builds a new c0_2 from the config through b0_2.b on every call; nothing is cached.
        return new c0_2(b0_2.b((Y_2) this.target));
    }

    @Override
    public Surface a() {
        return ((Q_2) this.target).a();
    }

    @Override
    public void b(j.k_2 menu, boolean closing) {
        ((g.u_2) this.target).r(menu);
    }

    @Override
    public y.z_2 c() {
        // Only a null pending request returns normally. A non-null value reaches checkState(false,
        // ...), which throws IllegalStateException.
        if (((Q_2) this.target).c() == null) {
            return null;
        }
        Preconditions.checkState(false, "Pending request should not be null");
        throw null;
    }

    @Override
    public void close() {
        ((Q_2) this.target).close();
    }

    @Override
    public boolean d(View view) {
        // Dismisses at once without animation: it shifts the view a full width sideways, makes it
        // transparent, then notifies the behavior's listener if one is set.
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        // If the behavior's r rejects the view, the view is left untouched and false is returned.
        if (!swipeDismissBehavior.r(view)) {
            return false;
        }
        boolean rtl = false;
        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            rtl = true;
        }
        int direction = swipeDismissBehavior.e;
        // The view moves left only when direction is 0 in an RTL view, or 1 in an LTR view.
        // Example: width 300, direction 0, LTR gives +300; the same in RTL gives -300. Any other
        // direction value always gives +width.
        view.offsetLeftAndRight((!(direction == 0 && rtl) && (direction != 1 || rtl)) ? view.getWidth() : -view.getWidth());
        view.setAlpha(0.0f);
        v1.d_2 listener = swipeDismissBehavior.b;
        if (listener != null) {
            listener.F(view);
        }
        return true;
    }

    @Override
    public int e() {
        return ((Q_2) this.target).e();
    }

    @Override
    public void f(Object obj) {
        // Success callback. Its meaning depends on kind, and the value passed in is used only as a
        // Void cast.
        switch (this.kind) {
            case 9:
                ((CountDownLatch) this.target).countDown();
                return;
            case 13:
                Void success = (Void) obj;
                r.q_2 camera = (r.q_2) this.target;
                // Success advances the camera through C(5) only when its g0 state is 2 and s0 is
                // 4. Any other combination is ignored.
                if (camera.g0.a == 2 && camera.s0 == 4) {
                    ((r.q_2) this.target).C(5);
                    return;
                }
                return;
            default:
                Void ignored = (Void) obj;
                return;
        }
    }

    /**
     * Cancels only the delayed tasks that k posted with this menu as their token. Pending tasks of
     * other menus stay queued.
     */
    @Override
    public void g(j.k_2 menu, j.m_2 item) {
        ((j.e_2) this.target).Z.removeCallbacksAndMessages(menu);
    }

    @Override
    public int getHeight() {
        return ((Q_2) this.target).getHeight();
    }

    @Override
    public int getWidth() {
        return ((Q_2) this.target).getWidth();
    }

    @Override
    public void h() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void i(j.k_2 menu) {
        switch (this.kind) {
            case 7:
                // Kind 7 forwards to the ActionMenuView's r0 callback if one is set. Otherwise
                // nothing happens.
                j.i_2 callback = ((ActionMenuView) this.target).r0;
                if (callback != null) {
                    callback.i(menu);
                    return;
                }
                return;
            default:
                Object obj = this.target;
                k.i_2 presenter = ((Toolbar) obj).T.p0;
                // The toolbar's listener list is consulted only when presenter p0 is missing or
                // its f() returns false. An empty list makes the call a no-op.
                if (presenter == null || !presenter.f()) {
                    Iterator it = ((CopyOnWriteArrayList) ((Toolbar) obj).C0.target).iterator();
                    if (it.hasNext()) {
                        Y0.u_2.y(it.next());
                        throw null;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public void j() {
        ((Q_2) this.target).j();
    }

    @Override
    public void k(j.k_2 menu, j.m_2 item) {
        // Clears the host handler's queue, finds menu in the host list b0, and posts a B2.c_2 task
        // carrying the entry that follows it.
        j.e_2 host = (j.e_2) this.target;
        // A null token removes every callback and message on that handler, including tasks posted
        // for other menus.
        host.Z.removeCallbacksAndMessages(null);
        ArrayList items = host.b0;
        int size = items.size();
        // Linear search by identity; i becomes -1 if the menu is absent. Example: with three
        // entries and menu at index 1, the task gets entry 2. With menu at index 2, next stays
        // null.
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((j.d_2) items.get(i)).b) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        j.d_2 next = null;
        int nextIndex = i + 1;
        if (nextIndex < items.size()) {
            next = (j.d_2) items.get(nextIndex);
        }
        B2.c_2 task = new B2.c_2(this, next, item, menu, 13, false);
        // Handler.postAtTime uses the uptime clock, so the 200 ms delay is added to
        // SystemClock.uptimeMillis rather than to wall-clock time. The menu token lets g cancel
        // the task.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        host.Z.postAtTime(task, menu, uptimeMillis);
    }

    @Override
    public void l(P_2 listener, Executor executor) {
        // The caller's listener is wrapped as kind 17 with this wrapper before it is registered on
        // the target with the same executor.
        ReviewRequestListener wrapped = new ReviewRequestListener(this, 17, listener);
        ((Q_2) this.target).l(wrapped, executor);
    }

    /**
     * Elapsed time is the current wall-clock time minus startTime, so startTime must come from
     * System.currentTimeMillis. Example: start 1000 and now 1250 reports 250.
     */
    @Override
    public void m(int id, long startTime) {
        ((x2.d_2) this.target).a0.n(id, System.currentTimeMillis() - startTime);
    }

    @Override
    public boolean n(j.k_2 menu, MenuItem menuItem) {
        // This method never returns true. Kind 7 reads the menu view's w0 listener, whose U field
        // must be a Toolbar. Any other kind only forces a null check on the Toolbar target.
        switch (this.kind) {
            case 7:
                k.l_2 listener = ((ActionMenuView) this.target).w0;
                if (listener != null) {
                    androidx.fragment.app.u_2 owner = (androidx.fragment.app.u_2) listener;
                    Iterator it = ((CopyOnWriteArrayList) ((Toolbar) owner.U).C0.target).iterator();
                    if (it.hasNext()) {
                        Y0.u_2.y(it.next());
                        throw null;
                    }
                    return false;
                }
                return false;
            default:
                ((Toolbar) this.target).getClass();
                return false;
        }
    }

    /**
     * Same elapsed-time rule as m, with the message passed on and two null arguments.
     */
    @Override
    public void o(int id, long startTime, String message) {
        ((x2.d_2) this.target).a0.p(id, System.currentTimeMillis() - startTime, null, null, message);
    }

    @Override
    public int p() {
        return ((Q_2) this.target).p();
    }

    @Override
    public void q(String name, int status, IOException exception, byte[] data, Map map) {
        ((U0) this.target).h(name, status, exception, data, map);
    }

    @Override
    public y.z_2 r() {
        if (((Q_2) this.target).r() == null) {
            return null;
        }
        Preconditions.checkState(false, "Pending request should not be null");
        throw null;
    }

    /**
     * Builds a s4.e_2 writer over a StringWriter from the four settings fields a to d of the
     * target. It then writes obj and calls j() before flushing.
     */
    public String serializeToJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            Object settings = this.target;
            s4.e_2 jsonWriter = new s4.e_2(stringWriter, ((s4.d_2) settings).a, ((s4.d_2) settings).b, ((s4.d_2) settings).c, ((s4.d_2) settings).d);
            jsonWriter.h(obj);
            jsonWriter.j();
            // Flushing pushes buffered output into the StringWriter before it is read. If an
            // IOException occurs, the catch below keeps whatever text was written before the
            // failure.
            jsonWriter.b.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    public void onBillingSetupFinished(A1.g_2 result) {
        Log.e("IAPCheckTAG", "onBillingSetupFinished:Billing Setup Success");
        // Code 0 continues to the in-app purchase query only if billingClient.b() holds; any
        // other code sets pendingConsent and calls flushDeferred().
        if (result.a == 0) {
            if (BillingUtils.billingClient.b()) {
                // subsQueried is cleared before the in-app query starts, and the target must be an
                // Activity.
                BillingUtils.subsQueried = false;
                BillingUtils.queryPurchases((Activity) this.target, "inapp");
                return;
            }
            return;
        }
        BillingUtils.pendingConsent = true;
        BillingUtils.flushDeferred();
    }

    /**
     * Unchecks the group's current selection and then records the given layout's id through
     * RadioLayoutGroup.a.
     */
    public void u(f5.c_2 layout) {
        RadioLayoutGroup radioLayoutGroup = (RadioLayoutGroup) this.target;
        // V is true while the old selection is being unchecked, so a call that arrives here during
        // that step returns at once instead of recursing.
        if (radioLayoutGroup.V) {
            return;
        }
        radioLayoutGroup.V = true;
        int checkedId = radioLayoutGroup.T;
        // -1 means no checked id. A missing view, or one that is not a RadioLayout, is skipped.
        if (checkedId != -1) {
            View checkedView = radioLayoutGroup.findViewById(checkedId);
            if (checkedView != null && (checkedView instanceof RadioLayout)) {
                ((RadioLayout) checkedView).setChecked(false);
            }
        }
        radioLayoutGroup.V = false;
        RadioLayoutGroup.a(radioLayoutGroup, layout.getId());
    }

    @Override
    public void v(Throwable th) {
        switch (this.kind) {
            case 13:
                // For a surface failure, the first session config whose surfaces contain the
                // failed H_2 is chosen. If that config has entries, its first entry is posted to
                // the executor from i1_2.m().
                if (th instanceof F_2) {
                    Object obj = this.target;
                    H_2 failed = ((F_2) th).T;
                    m0_2 found = null;
                    for (m0_2 candidate : (Collection<m0_2>) ((r.q_2) obj).T.s()) {
                        if (candidate.b().contains(failed)) {
                            found = candidate;
                            break;
                        }
                    }
                    if (found != null) {
                        r.q_2 camera = (r.q_2) this.target;
                        camera.getClass();
                        C.d_2 executor = i1_2.m();
                        if (found.e.isEmpty()) {
                            return;
                        }
                        k0_2 firstEntry = (k0_2) found.e.get(0);
                        camera.q("Posting surface closed", new Throwable());
                        executor.execute(new A.u_2(firstEntry, found));
                        return;
                    }
                    return;
                } else if (th instanceof CancellationException) {
                    ((r.q_2) this.target).q("Unable to configure camera cancelled", null);
                    return;
                } else {
                    // For any other error, when s0 is 4 the camera is moved through D(4, ...) with
                    // the error wrapped as y.f_2 code 4. The type-specific log follows.
                    if (((r.q_2) this.target).s0 == 4) {
                        ((r.q_2) this.target).D(4, new y.f_2(4, th), true);
                    }
                    if (th instanceof CameraAccessException) {
                        ((r.q_2) this.target).q("Unable to configure camera due to " + th.getMessage(), null);
                        return;
                    } else if (th instanceof TimeoutException) {
                        // The log names the camera by a0.a. Error types other than access and
                        // timeout are not logged.
                        Y2.e_2.g("Camera2CameraImpl", "Unable to configure camera " + ((r.q_2) this.target).a0.a + ", timeout!");
                        return;
                    } else {
                        return;
                    }
                }
            default:
                // Under the session lock a, p() is always called on the Z_2 held in e.U. Then, if
                // r.n_2.k(l) yields 3, 5 or 6 and the error is not a cancellation, the failure is
                // logged and b() is called.
                synchronized (((r.I_2) this.target).a) {
                    ((Z_2) ((r.I_2) this.target).e.U).p();
                    int state = r.n_2.k(((r.I_2) this.target).l);
                    if ((state == 3 || state == 5 || state == 6) && !(th instanceof CancellationException)) {
                        Y2.e_2.r("CaptureSession", "Opening session with fail ".concat(r.n_2.m(((r.I_2) this.target).l)), th);
                        ((r.I_2) this.target).b();
                    }
                }
                return;
        }
    }

    @Override
    public boolean w(j.k_2 menu) {
        // Returns true whether or not the window has a callback to receive the menu-open event.
        Window.Callback callback = ((g.u_2) this.target).e0.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Version 3 uses b4.c_2. Any other version logs and falls back to H4.b_2; for example, version
     * 2 gets the fallback. A missing key makes getInt throw JSONException, which is rethrown
     * unchanged.
     */
    public m4.a_2 parseSettings(JSONObject json) {
        try {
            int version = json.getInt("settings_version");
            m4.b_2 transform;
            if (version != 3) {
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + version + ". Using default settings values.", null);
                transform = new H4.b_2(27);
            } else {
                transform = new b4.c_2(27);
            }
            return transform.b((v4.d_2) this.target, json);
        } catch (Throwable thrown) {
            // The throw statement only satisfies the compiler, because sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object y(k3.n_2 task) throws Exception {
        // Runs the wrapped Callable on the calling thread. The task argument is ignored.
        return ((Callable) this.target).call();
    }

    /**
     * Deduplicates listeners with equals under lock e, then tries direct registration on service
     * i. If i is null or the call throws one of the listed exceptions, registration is posted as a
     * Q_2 task through sdk.b.
     */
    public void registerEventListener(X3.c_2 listener) {
        g0_2 sdk = (g0_2) this.target;
        com.google.android.gms.internal.measurement.c0_2 wrapper;
        synchronized (sdk.e) {
            for (int i = 0; i < sdk.e.size(); i++) {
                if (listener.equals(((Pair) sdk.e.get(i)).first)) {
                    Log.w(sdk.a, "OnEventListener already registered.");
                    return;
                }
            }
            // The pair is added inside the lock, so a second concurrent registration of the same
            // listener sees it and stops.
            wrapper = new com.google.android.gms.internal.measurement.c0_2(listener);
            sdk.e.add(new Pair(listener, wrapper));
        }
        if (sdk.i != null) {
            try {
                sdk.i.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
                Log.w(sdk.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.b(new com.google.android.gms.internal.measurement.Q_2(sdk, wrapper, 2));
    }

    public ComponentWrapper(Y_2 config) {
        this(config, 23);
        // config is also the target here, so the defaults are written into the same object.
        applyDefaults(config);
    }

    // Pins the target class to y.H_2 and gives the config a unique default name if it has none.
    private void applyDefaults(Y_2 config) {
        Object obj = null;
        try {
            // a() throws IllegalArgumentException for an absent option, and that case is treated
            // as null.
            obj = config.a(E.j_2.D);
        } catch (IllegalArgumentException unused) {
        }
        Class cls = (Class) obj;
        // An unset target class is allowed, but any class other than y.H_2 is rejected before
        // anything is written.
        if (cls != null && !cls.equals(y.H_2.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
        }
        Y_2 targetConfig = (Y_2) this.target;
        targetConfig.m(E.j_2.D, y.H_2.class);
        Object obj2 = null;
        try {
            obj2 = targetConfig.a(E.j_2.C);
        } catch (IllegalArgumentException unused2) {
        }
        // A name is generated only when none is set, in the form canonical name, dash, random
        // UUID.
        if (obj2 == null) {
            String canonicalName = y.H_2.class.getCanonicalName();
            ((Y_2) this.target).m(E.j_2.C, canonicalName + "-" + UUID.randomUUID());
        }
        // Sets O_2.j to 2 on every call, overwriting any value already there.
        config.m(O_2.j, 2);
    }

    public ComponentWrapper(CameraCaptureSession cameraCaptureSession, Handler handler) {
        this.kind = 16;
        // From API 28 on, s.l_2 is built without the handler. Older releases get
        // ConsentGatheredListener with the handler wrapped in s.m_2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.target = new s.l_2(cameraCaptureSession, null);
        } else {
            this.target = new ConsentGatheredListener(cameraCaptureSession, new s.m_2(handler));
        }
    }

    /**
     * Takes the target and kind as given, without checking that they match.
     */
    public ComponentWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is erased at runtime, so the throwable leaves unchanged and unwrapped.
        throw (E) thrown;
    }
}
