/*
 * Replaces the fragment's track adapter list with a new one. It also sets visibility from whether
 * the current session can be resumed and whether the list is non-empty.
 */
package app.musicplayer

import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSession

class PlaylistsUpdater(private val fragment: SessionFragment) {
    fun invoke(value: List<Any>) {
        val session = fragment.audioSessionViewModel.deviceFlow.value as AudioSession?
        fragment.updateVisibility(session?.canBeResumed == true, value.isNotEmpty())
        fragment.trackAdapter.context.apply {
            // The old size is captured before clear() so the removal notice covers every previous
            // row; insertion then uses the new size.
            size.let { oldSize ->
                clear()
                fragment.trackAdapter.notifyItemRangeRemoved(0, oldSize)
                addAll(value)
                fragment.trackAdapter.notifyItemRangeInserted(0, size)
            }
        }
    }
}
