package ringtone.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The saved section: a static page that inflates its text and binds nothing to it.
 */
public class SavedPageFragment extends Fragment {
    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558447, container, false);
        return view;
    }

    @Override
    public final void J(View view) {
        return ;
    }
}
