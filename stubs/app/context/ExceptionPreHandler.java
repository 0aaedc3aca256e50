// Stand-in for the coroutine uncaught-exception pre-handler interface.
package app.context;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionPreHandler {
    void dispatchUncaught(Throwable exception, ExceptionInfo context) throws IllegalAccessException, InvocationTargetException;
}
