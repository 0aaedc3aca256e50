package base;

import g.g_2;

/**
 * Base activity of the app's screens.
 */
public class CallScreen extends g_2 {
}
