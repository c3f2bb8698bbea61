// Stand-in for androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl (obfuscated j_2): b = mRunnable.
package androidx.activity;

public class j_2 {
    public Runnable b;
}
