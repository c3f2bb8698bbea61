/*
 * Runnable that writes a percentage into the TextView with id dummytext, taking owner.target as
 * the screen: LastPage for kind 0, CreateRingtoneFragment's view otherwise. progress is a
 * fraction. The text is the Creating string plus "..", followed by the whole percent and "%".
 */
package ringtone.ui;

import android.view.View;
import android.widget.TextView;

import app.util.TextHelper;

import listeners.MixProgressListener;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.R;
import ringtone.ui2.CreateRingtoneFragment;

// Shows the creation progress as a percentage on LastPage (kind 0) or CreateRingtoneFragment
public final class ProgressUpdater implements Runnable {
    public final MixProgressListener owner;
    public final double progress;
    public final int kind;

    public ProgressUpdater(MixProgressListener owner, double progress, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                LastPage page = (LastPage) this.owner.target;
                String text = page.getString(R.string.Creating) + "..";
                // The fraction is scaled and truncated, not rounded. Progress 0.427 gives 42,
                // passed to TextHelper.appendIntAndString with "%".
                int value = (int) (this.progress * 100);
                ((TextView) page.findViewById(R.id.dummytext)).setText(TextHelper.appendIntAndString(new StringBuilder(text), value, "%"));
                return;

            default:
                // A fragment's view can be gone, so unlike the LastPage branch this one reads
                // mView and checks it first.
                CreateRingtoneFragment fragment = (CreateRingtoneFragment) this.owner.target;
                String text2 = fragment.getString(R.string.Creating) + "..";
                int value2 = (int) (this.progress * 100);
                View view = fragment.mView;
                // When mView is null the update is dropped silently.
                if (view != null) {
                    ((TextView) view.findViewById(R.id.dummytext)).setText(TextHelper.appendIntAndString(new StringBuilder(text2), value2, "%"));
                    return;
                }
                return;
        }
    }
}
