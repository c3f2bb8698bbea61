package model;

/**
 * One tile of the home grid: its label and two drawable ids.
 */
public final class HomeItem {
    public final String label;
    public final int icon;
    public final int actionIcon;

    public HomeItem(String label, int icon, int actionIcon) {
        this.label = label;
        this.icon = icon;
        this.actionIcon = actionIcon;
    }
}
