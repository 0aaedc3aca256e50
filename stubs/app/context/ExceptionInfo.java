// Stand-in for the coroutine context an uncaught exception came from: kotlin-stdlib's CoroutineContext.
package app.context;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionInfo extends CoroutineContext {
}
