/*
 * Connects a SessionFragment's SeekBar to its audio session view model. Starting a drag sets
 * userSeeking. Each progress change made by the user is stored on the fragment and sent to the
 * view model by a coroutine in its viewModelScope. Releasing the bar launches
 * SessionResumeCoroutine in the fragment's scope, which clears the flag and reapplies the last
 * stored progress.
 */
package app.musicplayer;

import android.widget.SeekBar;

import androidx.lifecycle.o0_2;

import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment;

import coroutinescope.CoroutineLauncher;
import androidx.lifecycle.ViewModelKt;

public final class SessionSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SessionFragment this$0;

    public SessionSeekBarListener(SessionFragment sessionFragment) {
        this.this$0 = sessionFragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SessionFragment sessionFragment = this.this$0;
        // Changes made from code (fromUser false) are ignored, so setting the bar programmatically
        // does not echo back to the view model.
        if (fromUser) {
            sessionFragment.progress = progress;
            SessionViewModel audioSessionViewModel = sessionFragment.getAudioSessionViewModel();
            // Each step of a drag launches its own coroutine carrying the new value; the null
            // arguments leave the launch options at their defaults.
            CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(audioSessionViewModel), null, null, new ApplyVolumeOverrideCoroutine(audioSessionViewModel, Integer.valueOf(progress), 0, null), 3);
            return;
        }
        return;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.this$0.userSeeking = true;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        SessionFragment sessionFragment = this.this$0;
        CoroutineLauncher.launch$default(o0_2.j(sessionFragment), null, null, new SessionResumeCoroutine(sessionFragment, null), 3);
    }
}
