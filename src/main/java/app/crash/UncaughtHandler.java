/*
 * A coroutine context element, registered under the CoroutineExceptionHandler key, that forwards
 * an exception to the platform's uncaught-exception pre-handler, but only on API levels 26 and 27.
 * It finds the hidden static Thread method getUncaughtExceptionPreHandler by reflection, invokes
 * it and passes the exception to the handler it returns. The Method found, or null on failure, is
 * cached in a volatile field, so later calls skip the lookup. Concurrent first calls may each do
 * the lookup.
 */
package app.crash;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.context.ExceptionPreHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class UncaughtHandler extends AbstractCoroutineContextElement implements ExceptionPreHandler {
    public UncaughtHandler() {
        // Passing CoroutineExceptionHandler.Key makes this element fill the exception-handler slot
        // of any coroutine context it is added to.
        super(CoroutineExceptionHandler.Key);
    }

    // 尚未查找时为 this，之后为查得的 Method 或 null
    private volatile Object _preHandler = this;

    public void dispatchUncaught(Throwable exception, CoroutineContext context)
            throws IllegalAccessException, InvocationTargetException {
        // 处理 Android 8.x 的预处理
        final int sdkInt = Build.VERSION.SDK_INT;
        // The range is O inclusive to P exclusive, so the body runs on API 26 and 27 only.
        if (Build.VERSION_CODES.O <= sdkInt && sdkInt < Build.VERSION_CODES.P) {
            final Object currentPreHandler = this._preHandler;
            Method preHandler;
            // The instance itself marks "not yet looked up" because null already means "lookup
            // failed", so a failed lookup is cached and never retried.
            if (currentPreHandler != this) {
                preHandler = (Method) currentPreHandler;
            } else {
                try {
                    Method newPreHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked below with a null
                    // receiver.
                    if (Modifier.isPublic(newPreHandler.getModifiers()) && Modifier.isStatic(newPreHandler.getModifiers())) {
                        preHandler = newPreHandler;
                    } else {
                        preHandler = null;
                    }
                } catch (Throwable e) {
                    // Any failure here, such as NoSuchMethodException or SecurityException, leaves
                    // no pre-handler.
                    preHandler = null;
                }
                this._preHandler = preHandler;
            }

            final Object preHandlerResult;
            if (preHandler != null) {
                // Exceptions thrown inside the method reach the caller wrapped in
                // InvocationTargetException.
                preHandlerResult = preHandler.invoke(null);
            } else {
                preHandlerResult = null;
            }

            final Thread.UncaughtExceptionHandler exceptionPreHandler;
            // The instanceof test also covers a null result, so nothing is dispatched when no
            // pre-handler is set.
            if (preHandlerResult instanceof Thread.UncaughtExceptionHandler) {
                exceptionPreHandler = (Thread.UncaughtExceptionHandler) preHandlerResult;
            } else {
                exceptionPreHandler = null;
            }

            if (exceptionPreHandler != null) {
                exceptionPreHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
