// Stand-in for androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo; plain.
package animator;

public class HolderInfo {
}
