// Stand-in for AppCompatDelegateImpl.PanelFeatureState.
package compat;

import app.util.MenuModel;

public class PanelState {
    public int featureId;
    public MenuModel menu;
}
