// Stand-in for androidx.recyclerview.widget.RecyclerView.Adapter (obfuscated q0.z_2).
package q0;

import android.view.ViewGroup;

import adapters.ChangeObservable;

public abstract class z_2 {
    public final ChangeObservable a = new ChangeObservable(); // mObservable

    public abstract int a(); // getItemCount()

    public int c(int position) { // getItemViewType(int)
        return 0;
    }

    public abstract void d(Y_2 holder, int position); // onBindViewHolder

    public abstract Y_2 e(ViewGroup parent, int viewType); // onCreateViewHolder
}
