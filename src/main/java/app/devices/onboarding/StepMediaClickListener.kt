package app.devices.onboarding

import android.view.View
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment

/**
 * A video step row's taps (MultiTypeAdapter's instructions rows, whose adapter holds the instructions screen): the
 * video surface (kind 0) and the info icon (kind 1) play or pause the step's video; the image shown over a finished
 * video (kind 2) plays it again from the start. A step without a player ignores the tap.
 */
class StepMediaClickListener(
    private val holder: LightViewHolder,
    private val position: Int,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val fragment = holder.viewModel.items as InstructionsFragment
        val player = fragment.viewModel.getPlayer(position) ?: return
        when (kind) {
            2 -> {
                player.seekTo(0L)
                player.play()
            }
            else -> if (player.isPlaying) player.pause() else player.play()
        }
    }
}
