// Stand-in for androidx.appcompat.widget.ListPopupWindow (its drop-down list field).
package popup;

public class PopupList {
    /** mDropDownList */
    public DropDownList dropDown;
}
