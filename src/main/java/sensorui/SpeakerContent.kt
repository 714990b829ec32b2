@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package sensorui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.device.model.Speaker
import app.ui2.TextVariant

/**
 * A speaker card's text slot in the compiled composable-lambda form (composer, changed). Kind 22 (the speaker
 * picker's cards, app.ui.compose.LambdaDispatcher kind 25): the speaker's name, with its room under it.
 */
class SpeakerContent(
    private val speaker: Speaker,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            22 -> invokeComposable(composer) {
                Column {
                    TextVariant.Title.Text(speaker.name)
                    val room = speaker.room
                    if (room != null) TextVariant.Body.Text(room.name)
                }
            }
            else -> error("No speaker card slot of kind $kind")
        }
    }
}
