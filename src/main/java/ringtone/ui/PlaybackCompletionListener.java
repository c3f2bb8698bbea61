/*
 * Reacts to the end of playback for four screens, casting target by mode: 0 is LastPage, 1 is
 * MoreActivity, 2 is SuccessActivity, and anything else is CreateRingtoneFragment. Each branch
 * restores its play label or icon where the view exists. Modes 0 to 2 also reset, release and null
 * the screen's mediaPlayer, so a later play builds a new one. A mode paired with the wrong target
 * type fails with ClassCastException.
 */
package ringtone.ui;

import android.media.MediaPlayer;
import android.widget.TextView;

import my.name.ringtone.maker.callernameringtonemaker.LastPage;
import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;
import my.name.ringtone.maker.callernameringtonemaker.R;
import my.name.ringtone.maker.callernameringtonemaker.SuccessActivity;
import ringtone.ui2.CreateRingtoneFragment;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final Object target;

    public PlaybackCompletionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        switch (mode){
            case 0:{
                LastPage p = (LastPage) target;
                // The null check skips the label when the current layout has no play view.
                if (p.findViewById(R.id.play) != null) {
                    TextView action = p.findViewById(R.id.play);
                    action.setText(p.getString(R.string.play_ringstone));
                }
                // Nulling the field lets LastPageClickListener mode 1 find no player to release,
                // so it creates a fresh one.
                if (p.mediaPlayer != null) {
                    p.mediaPlayer.reset();
                    p.mediaPlayer.release();
                    p.mediaPlayer = null;
                }
                break;
            }
            case 1:
            {
                MoreActivity m = (MoreActivity) target;
                if (m.textToSpeech != null) {
                    m.textToSpeech.isSpeaking();
                }
                if (m.mediaPlayer != null) {
                    m.mediaPlayer.reset();
                    m.mediaPlayer.release();
                    m.mediaPlayer = null;
                }
                break;
            }
            case 2:
            {
                SuccessActivity sa = (SuccessActivity)target;
                if (sa.findViewById(R.id.play) != null) {
                    sa.imageView.setImageResource(R.drawable.play_white);
                }
                if (sa.mediaPlayer != null) {
                    sa.mediaPlayer.reset();
                    sa.mediaPlayer.release();
                    sa.mediaPlayer = null;
                }
                break;
            }
            default:
            {
                // This branch only resets the label; the fragment's player is left alone.
                androidx.fragment.app.Fragment c = (CreateRingtoneFragment) target;
                if (c.mView.findViewById(R.id.play) != null){
                    TextView action = c.mView.findViewById(R.id.play);
                    action.setText(c.getString(R.string.play_ringstone));
                }
                break;
            }
        }
    }
}
