// Stand-in for androidx.appcompat.widget.SearchView (only its text field is reached, from a library-internal branch).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.AutoCompleteTextView;

public class SearchView {

    /** Stand-in for SearchView.SearchAutoComplete. */
    public static class SearchAutoComplete extends AutoCompleteTextView {
        /** mHasPendingShowSoftInputRequest */
        public boolean f;

        public SearchAutoComplete(Context context) {
            super(context);
        }
    }
}
