/*
 * Single activity that swaps fragments inside containerframelay. onCreate places HomeFragment
 * without using the back stack; openSection maps a section code to a fragment, a title and a menu
 * set, and showFragment adds each fragment to the back stack under a tag and turns on the up
 * arrow. Back and up both pop the top entry; when D() then reads 1, they restore the app title,
 * hide the up arrow and bring back the home menu. With nothing to pop, back asks for exit
 * confirmation, while up cancels the shared loading dialog and leaves.
 */
package my.name.ringtone.maker.callernameringtonemaker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.E_2;
import androidx.fragment.app.F_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;

import base.BaseActivity;

import ringtone.ui.DialogClickListener;
import ringtone.ui.DismissClickListener;

import java.util.ArrayList;

import ringtone.ui2.HomeFragment;
import ringtone.ui2.CreatePageFragment;
import ringtone.ui2.FindRingtoneFragment;
import ringtone.ui2.HelpPageFragment;
import ringtone.ui2.SavedPageFragment;
import ringtone.ui2.CreateRingtoneFragment;

import host.HostCallbacks;

import ads.LoadingDialogHolder;

public class NewFragmentsHome extends BaseActivity implements HostCallbacks {
public static final int DEFAULT_FLAG = 0;

    public F_2 fragmentManager;
    public Menu optionsMenu;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("MyNameTone");
        setContentView(R.layout.activity_fragmentshome);

        fragmentManager = obtainFragmentManager();
        a_2 transaction = new a_2(fragmentManager);
        transaction.e(R.id.containerframelay, new HomeFragment(), null, 2);
        transaction.d(false);
    }

    @Override
    public final void onBackPressed() {
        if (fragmentManager != null && fragmentManager.D() > 0) {
            // Pop the top back stack entry
            fragmentManager.w(new E_2(fragmentManager, -1, 0), false);
            // The reset calls updateMenuVisibility, which reads optionsMenu without a null check,
            // so onCreateOptionsMenu must already have run.
            if (fragmentManager.D() == 1 && getSupportActionBar() != null) {
                setTitle("MyNameTone");
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                updateMenuVisibility(0);
            }
            if (fragmentManager.c.i().size() > 1) {
                int index = fragmentManager.D();
                Fragment fragment = (Fragment) fragmentManager.c.i().get(index - 1);
            }

        } else {
            // Exit confirmation; the positive button is handled by DialogClickListener with this
            // activity.
            new AlertDialog.Builder(this)
                    .setTitle("Exit")
                    .setMessage("Do you want to close this app")
                    .setPositiveButton("Exit", new DialogClickListener(2, NewFragmentsHome.this))
                    .setNegativeButton("Cancel", new DismissClickListener(3))
                    .create()
                    .show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_help, menu);
        optionsMenu = menu;
        updateMenuVisibility(0);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        if (fragmentManager != null && fragmentManager.D() > 0) {
            // Pop the top back stack entry
            fragmentManager.w(new E_2(fragmentManager, -1, 0), false);
            if (fragmentManager.D() == 1 && getSupportActionBar() != null) {
                setTitle("MyNameTone");
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                updateMenuVisibility(0);
            }
        } else {
            // The shared holder's dialog is cancelled and cleared before leaving, so it is not
            // left showing once this activity goes.
            Dialog loadingDialog = LoadingDialogHolder.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.cancel();
                LoadingDialogHolder.loadingDialog = null;
            }
            super.onBackPressed();
        }
        return super.onSupportNavigateUp();
    }

    /**
     * Section codes: 0 create, 1 saved, 2 help, 3 find, 4 the creation fragment built from intent
     * extras; any other code does nothing. Section 2 leaves the menu as it was. Section 3 reads
     * the intent without a null check, so it needs a non-null intent, while section 4 returns
     * early on null.
     */
    public final void openSection(int section, Intent intent) {
        Fragment fragment;
        Bundle bundle;

        if (section == 0) {
            setTitle(getString(R.string.secondsection));
            showFragment(new CreatePageFragment(), "createRingtone");
            updateMenuVisibility(2);
        } else if (section == 1) {
            setTitle(getString(R.string.firstsection));
            showFragment(new SavedPageFragment(), "saved");
            updateMenuVisibility(3);

        } else if (section == 2) {
            setTitle(getString(R.string.fourthsection));
            showFragment(new HelpPageFragment(), "help");

        } else if (section == 3) {
            setTitle(getString(R.string.fifthsection));

            // A missing name extra becomes an empty string, so the fragment receives a non-null
            // name.
            String name = intent.getStringExtra("name") != null ? intent.getStringExtra("name") : "";
            fragment = new FindRingtoneFragment();
            bundle = new Bundle();
            bundle.putString("name", name);
            fragment.P(bundle);
            showFragment(fragment, "find");
            updateMenuVisibility(1);

        } else if (section == 4) {
            if (intent == null) {
                return;
            }
            fragment = new CreateRingtoneFragment();
            bundle = new Bundle();

            // Extras are copied with defaults: false for the three flags, 0 for voice and
            // language, 100 for volume, and empty strings for path and name; finaltext is copied
            // as is and may be null.
            bundle.putBoolean("fromsaved", intent.getBooleanExtra("fromsaved", false));
            bundle.putString("path", intent.getStringExtra("path") != null ? intent.getStringExtra("path") : "");
            bundle.putString("finaltext", intent.getStringExtra("finaltext"));
            bundle.putInt("voice", intent.getIntExtra("voice", 0));
            bundle.putInt("language", intent.getIntExtra("language", 0));
            bundle.putBoolean("mix", intent.getBooleanExtra("mix", false));
            bundle.putBoolean("asset", intent.getBooleanExtra("asset", false));
            bundle.putString("name", intent.getStringExtra("name") != null ? intent.getStringExtra("name") : "");
            bundle.putInt("volume", intent.getIntExtra("volume", 100));

            fragment.P(bundle);
            showFragment(fragment, "final");
        }
    }

    /**
     * Every fragment shown here replaces the container contents and goes on the back stack, which
     * is what lets back and up return to the previous one. The exception is thrown only when the
     * transaction's h flag is false, before d(false) is reached.
     */
    public final void showFragment(Fragment fragment, String tag) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        a_2 transaction = new a_2(fragmentManager);
        transaction.e(R.id.containerframelay, fragment, null, 2);
        // Add the transaction to the back stack under the given tag
        if (!transaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.g = true;
        transaction.i = tag;
        transaction.d(false);
    }

    /**
     * Shows menu item i exactly when i is among the positions chosen for switcher; index simply
     * tracks i. For switcher 2, items 8, 9 and 10 are shown and 0 to 7 hidden; an unlisted value
     * such as 5 shows only item 0. optionsMenu must be non-null and hold at least 11 items, or
     * getItem fails.
     */
    public final void updateMenuVisibility(int switcher) {
        ArrayList<Integer> list = new ArrayList<>();
        // Positions of the menu items shown for each section
        int[] menuItems;

        if (switcher == 0) {
            menuItems = new int[]{0, 1, 2, 3, 4, 5};
        } else if (switcher == 1) {
            menuItems = new int[]{6};
        } else if (switcher == 2) {
            menuItems = new int[]{8, 9, 10};
        } else if (switcher == 3) {
            menuItems = new int[]{7};
        } else if (switcher == 4) {
            menuItems = new int[]{10};
        } else {
            menuItems = new int[]{0};
        }

        for (int item : menuItems) {
            list.add(item);
        }

        int index = 0;
        for (int i = 0; i < 11; i++) {
            optionsMenu.getItem(i).setVisible(list.contains(index++));
        }
    }
}
