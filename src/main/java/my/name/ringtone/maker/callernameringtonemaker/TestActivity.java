/*
 * Bare activity that only shows the activity_native layout.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.os.Bundle;

import base.BaseActivity;

public class TestActivity extends BaseActivity {
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_native);
   }
}
