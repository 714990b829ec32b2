/*
 * On every chronometer tick, moves the session fragment's progress indicator up by one step with
 * animation, so its progress value grows by one per tick.
 */
package app.musicplayer

import android.widget.Chronometer
import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment

class ChronometerTickListener(private val fragment: SessionFragment) : Chronometer.OnChronometerTickListener {
  override fun onChronometerTick(chronometer: Chronometer?) {
    this.fragment.binding.progress.setProgressCompat(this.fragment.binding.progress.getProgress() + 1, true)
  }
}
