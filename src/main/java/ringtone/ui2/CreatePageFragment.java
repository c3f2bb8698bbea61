package ringtone.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The create section: a static page that inflates its how-to text and wires nothing.
 */
public class CreatePageFragment extends Fragment {
    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558440, container, false);
        return view;
    }

    @Override
    public final void J(View view) {
    }
}
