// Stand-in for AndroidX ComponentActivity's report-fully-drawn executor: holds the task to run once.
package androidx.activity;

public class j_2 {
    public Runnable U;
}
