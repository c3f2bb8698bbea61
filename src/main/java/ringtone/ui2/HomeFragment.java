/*
 * Landing screen that runs a FirstRunSetup and wires each home tile to a click listener whenever
 * its view is set up. Five tiles share HomeMenuClickListener and are told apart by an action
 * number; the last tile uses a ClickHandler that also gets the view. The activity field and its
 * HostCallbacks cast are filled in z.
 */
package ringtone.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ads.FirstRunSetup;
import base.BaseActivity;
import host.HostCallbacks;
import ringtone.ui.ClickHandler;

public class HomeFragment extends Fragment {

   public BaseActivity activity;

   public HostCallbacks host;

   @Override
   public final View A(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(2131558442, container, false);
      return view;
   }

   @Override
   public final void J(View view) {
      // This runs each time J runs, not once per fragment.
      new FirstRunSetup(0).start(this.activity);
      view.findViewById(2131361980).setOnClickListener(new HomeMenuClickListener(this, 0));
      view.findViewById(2131362309).setOnClickListener(new HomeMenuClickListener(this, 1));
      view.findViewById(2131362081).setOnClickListener(new HomeMenuClickListener(this, 2));
      view.findViewById(2131362342).setOnClickListener(new HomeMenuClickListener(this, 3));
      view.findViewById(2131362167).setOnClickListener(new HomeMenuClickListener(this, 4));
      view.findViewById(2131362318).setOnClickListener(new ClickHandler(this, 5, view));
   }

   @Override
   public final void z(Bundle savedInstanceState) {
      super.z(savedInstanceState);
      this.activity = l();
      // Throws ClassCastException if the activity does not implement HostCallbacks.
      this.host = (HostCallbacks)this.activity;
   }
}
