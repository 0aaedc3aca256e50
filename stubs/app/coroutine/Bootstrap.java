// Stand-in for the coroutine exception-handler key: hands on to kotlinx-coroutines' CoroutineExceptionHandler.Key.
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class Bootstrap {
    public static final CoroutineContext.Key<?> KEY = CoroutineExceptionHandler.Key;

    private Bootstrap() {
    }
}
