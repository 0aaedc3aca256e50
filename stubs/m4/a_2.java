// Stand-in for Crashlytics' parsed settings, as a settings transform returns them.
package m4;

public class a_2 {
}
