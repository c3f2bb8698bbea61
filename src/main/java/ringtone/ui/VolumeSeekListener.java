/*
 * Applies the volume seek bar to the activity's media player while it is playing, and counts each
 * finished drag toward InterstitialManager.countCheck.
 */
package ringtone.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import my.name.ringtone.maker.callernameringtonemaker.MoreActivity;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MoreActivity activity;

    public VolumeSeekListener(MoreActivity moreActivity) {
        this.activity = moreActivity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        MoreActivity moreActivity = this.activity;
        MediaPlayer mediaPlayer = moreActivity.mediaPlayer;
        // Changes made with no player, or while it is paused, are dropped, so the volume stays as
        // it was until the bar moves during playback.
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return;
        }
        // Progress is read from volumeSeekBar, not from i, divided by 100 and rounded to one
        // decimal with US symbols so parseFloat always sees a dot; for example, 67 gives 0.67,
        // formatted as 0.7.
        float parseFloat = Float.parseFloat(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(moreActivity.volumeSeekBar.getProgress() / 100.0d));
        moreActivity.mediaPlayer.setVolume(parseFloat, parseFloat);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        InterstitialManager.countCheck();
    }
}
