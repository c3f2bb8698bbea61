// Stand-in for androidx.recyclerview.widget.AdapterHelper.UpdateOp; plain.
package recycler;

public class AdapterUpdate {
    public int cmd;
    public int positionStart;
    public int itemCount;
}
