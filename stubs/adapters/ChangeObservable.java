// Stand-in for RecyclerView.AdapterDataObservable (the adapter's q0.z_2.a): passes changes to the attached RecyclerViews.
package adapters;

import java.util.ArrayList;

public class ChangeObservable {
    /** AdapterDataObserver: start < 0 means the whole data set changed. */
    public interface Observer {
        void changed(int start, int count);
    }

    public final ArrayList<Observer> observers = new ArrayList<>();

    public void b(int positionStart, int itemCount) { // notifyItemRangeChanged
        for (Observer o : new ArrayList<>(observers)) o.changed(positionStart, itemCount);
    }

    public void c() { // notifyChanged (notifyDataSetChanged)
        for (Observer o : new ArrayList<>(observers)) o.changed(-1, 0);
    }

    public void d(int position) { // notifyItemRemoved: positions shift, so rebuild
        for (Observer o : new ArrayList<>(observers)) o.changed(-1, 0);
    }
}
