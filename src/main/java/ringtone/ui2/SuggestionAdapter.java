/*
 * Binds a list of suggestion strings to list rows that each hold one TextView. Each row's tap goes
 * to a ClickHandler with action 4. Its Intent carries the shared name, that row's text as
 * "finaltext", and language 0.
 */
package ringtone.ui2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import base.BaseActivity;

import java.util.ArrayList;

import host.HostCallbacks;
import q0.Y_2;
import q0.z_2;
import ringtone.ui.ClickHandler;

public final class SuggestionAdapter extends z_2 {
   public final BaseActivity activity;

   /**
    * Elements must be Strings, since binding casts each one to CharSequence and to String.
    */
   public final ArrayList items;

   public final String name;

   /**
    * Cast in the constructor, so an activity that does not implement HostCallbacks fails at
    * construction.
    */
   public final HostCallbacks host;

   public SuggestionAdapter(BaseActivity activity, ArrayList items, String name) {
      this.activity = activity;
      this.items = items;
      this.name = name;
      this.host = (HostCallbacks)activity;
   }

   @Override
   public final int a() {
      return this.items.size();
   }

   @Override
   public final void d(Y_2 viewHolder, int position) {
      SuggestionHolder holder = (SuggestionHolder) viewHolder;
      TextView textView = holder.textView;
      // The item is looked up by the holder's c() value, not by the position argument.
      CharSequence item = (CharSequence) this.items.get(viewHolder.c());
      textView.setText(item);
      final Intent intent = new Intent();
      intent.putExtra("name", this.name);
      intent.putExtra("finaltext", (String) this.items.get(viewHolder.c()));
      intent.putExtra("language", 0);
      viewHolder.a.setOnClickListener(new ClickHandler(this, 4, intent));
   }

   @Override
   public final Y_2 e(ViewGroup parent, int viewType) {
      return new SuggestionHolder(LayoutInflater.from(this.activity).inflate(2131558488, parent, false));
   }
}
