// Stand-in for androidx.savedstate.SavedStateRegistry (return type only).
package viewstate;

public class ViewState {
}
