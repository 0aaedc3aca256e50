/*
 * Writes log lines under the Android tag "FirebasePerformance" at debug, info, warn and error
 * levels, but only while enabled is true. The formatting methods use String.format with
 * Locale.ENGLISH, so output does not depend on the device locale. A single shared instance comes
 * from getInstance through double-checked locking, and its constructor makes sure the shared
 * DefaultComponents exists.
 */
package app.perf;

import android.util.Log;

import java.util.Locale;

public final class PerformanceLogger {
  /**
   * Starts false, so every logging method returns at once until a caller sets it.
   */
  public boolean enabled = false;

  public static volatile PerformanceLogger instance;

  public final DefaultComponents delegate;

  public PerformanceLogger() {
    DefaultComponents components;
    // Locking the class makes the null check and creation atomic for all code that locks the same
    // class, so only one shared instance is made.
    synchronized (DefaultComponents.class) {
      if (DefaultComponents.instance == null) {
        DefaultComponents.instance = new DefaultComponents(0);
      }
      components = DefaultComponents.instance;
    }
    delegate = components;
  }

  public static PerformanceLogger getInstance() {
    // The unlocked check skips the lock once the instance exists; volatile ensures other threads
    // see a fully built logger.
    if (instance == null) {
      synchronized ((PerformanceLogger.class)) {
        if (instance == null) {
          instance = new PerformanceLogger();
        }
      }
    }
    return instance;
  }

  public void debug(String text) {
    if (!enabled) {
      return;
    }
    Log.d("FirebasePerformance", text);
  }

  public void debugFormat(String text, Object... args) {
    if (!enabled) {
      return;
    }
    // Formatting happens only after the enabled check, so disabled calls skip its cost.
    Log.d("FirebasePerformance", String.format(Locale.ENGLISH, text, args));
  }

  public void errorFormat(String text, Object... args) {
    if (!enabled) {
      return;
    }
    Log.e("FirebasePerformance", String.format(Locale.ENGLISH, text, args));
  }

  public void infoFormat(String text, Object... args) {
    if (!enabled) {
      return;
    }
    Log.i("FirebasePerformance", String.format(Locale.ENGLISH, text, args));
  }

  public void warn(String text) {
    if (!enabled) {
      return;
    }
    Log.w("FirebasePerformance", text);
  }

  public void warnFormat(String text, Object... args) {
    if (!enabled) {
      return;
    }
    Log.w("FirebasePerformance", String.format(Locale.ENGLISH, text, args));
  }
}
