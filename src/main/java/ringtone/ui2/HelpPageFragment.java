package ringtone.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The help section: a static page that inflates its help text and binds nothing to it.
 */
public class HelpPageFragment extends Fragment {
    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558434, container, false);
        return view;
    }

    @Override
    public final void J(View view) {
        return;
    }
}
