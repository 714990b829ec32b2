package app.compose.lambdas

import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

/**
 * The click action of [ClickableModifier]: hands the row's audio source to action. Kinds 0 and 2
 * are the two clickable rows; both pass the source alone.
 */
internal class SettingsDialogHost(
    private val action: (Any?) -> Any?,
    private val source: AudioSource,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action(source)
    }
}
