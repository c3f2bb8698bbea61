// Stand-in for androidx.fragment.app.Fragment (also reached as p_2); the obfuscated lifecycle members are
// z = onCreate, A = onCreateView, J = onViewCreated, I = onPause, C = onDestroy, x = onActivityResult,
// l = requireActivity, P = setArguments.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseActivity;

public class Fragment {
    public Bundle mArguments;
    public View mView;
    public boolean mCalled;

    BaseActivity host;
    int containerId;
    boolean created;

    public void P(Bundle args) {
        mArguments = args;
    }

    public final BaseActivity l() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final String getString(int resId) {
        return l().getString(resId);
    }

    public void startActivity(Intent intent) {
        l().startActivity(intent);
    }

    public void z(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void J(View view) {
    }

    public void I() {
        mCalled = true;
    }

    public void C() {
        mCalled = true;
    }

    public void x(int requestCode, int resultCode, Intent data) {
    }

    /** onRequestPermissionsResult: the base fragment does nothing with the results. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
