package ringtone.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ads.LoadingDialogHolder;
import base.BaseActivity;
import callbacks.PhraseListTask;

/**
 * The find section: shows a loading dialog, then hands the dialog and view to PhraseListTask on a
 * background thread, which lists the name's ringtone lines.
 */
public class FindRingtoneFragment extends Fragment {

    public BaseActivity activity;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558433, container, false);
        return view;
    }

    @Override
    public final void J(View view) {
        BaseActivity activity = this.activity;
        LoadingDialogHolder dialogHolder = new LoadingDialogHolder();
        // The loader is given the activity before showLoadingDialog is called.
        dialogHolder.slots = activity;
        dialogHolder.showLoadingDialog();
        // The value 15 is passed to PhraseListTask as it stands.
        PhraseListTask task = new PhraseListTask(this,view,dialogHolder,15);
        Thread thread = new Thread(task);
        thread.start();
    }

    @Override
    public final void z(Bundle savedInstanceState) {
        super.z(savedInstanceState);
        this.activity = l();
    }
}
