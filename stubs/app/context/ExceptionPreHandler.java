// Stand-in for the coroutine uncaught-exception pre-handler interface.
package app.context;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionPreHandler {
    void dispatchUncaught(Throwable exception, CoroutineContext context) throws IllegalAccessException, InvocationTargetException;
}
