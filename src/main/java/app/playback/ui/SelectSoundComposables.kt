@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.playback.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.ui.components.CenterAlignedToolbar
import app.ui2.BackButton
import com.selravik.system2.R

/**
 * The select-sound screen's compiled composable bodies, by kind (the block of a composable lambda,
 * invoked with its scope, the composer and the changed flags). Kind 1 (ui's SonosScreensKt.ActionList):
 * the top bar, the back arrow ([SelectSoundViewModel.onBack]) and the screen's title.
 */
class SelectSoundComposables(private val viewModel: SelectSoundViewModel, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            if (kind == 1) {
                CenterAlignedToolbar(
                    title = { Text(stringResource(R.string.select_sound_title)) },
                    navigationIcon = { BackButton(viewModel::onBack) },
                )
            }
            Unit
        }
    }
}
