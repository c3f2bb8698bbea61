// Stand-in for androidx.fragment.app.FragmentStore: the manager's added fragments, in order.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentStore {
    final ArrayList<Fragment> added = new ArrayList<>();

    /** getFragments(): the added fragments in the order they were added. */
    public List<Fragment> i() {
        return new ArrayList<>(added);
    }

    /** findFragmentByWho(String); fragments here carry no "who" id, so none is found. */
    public Fragment e(String who) {
        return null;
    }
}
