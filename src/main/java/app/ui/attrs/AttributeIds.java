package app.ui.attrs;

/**
 * One shared id array; its entries are listed in ascending numeric order.
 */
public abstract class AttributeIds {

    // Styleable attribute ids: three framework attributes followed by the app's own
    public static final int[] ids = {
            16842948,
            16842987,
            16842993,
            2130969052,
            2130969053,
            2130969054,
            2130969055,
            2130969056,
            2130969220,
            2130969531,
            2130969591,
            2130969602
    };
}
