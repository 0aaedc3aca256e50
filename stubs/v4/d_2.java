// Stand-in for Crashlytics' clock that settings transforms receive.
package v4;

public class d_2 {
}
