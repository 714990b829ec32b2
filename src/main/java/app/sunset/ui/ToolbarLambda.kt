/*
 * Composable function object for the sunset and sunrise toolbar: kind 0 draws a close button that
 * calls the view model's onCloseClicked, and any other kind draws a centered toolbar with an empty
 * title whose actions run a kind 0 instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sunset.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import app.ui.components.CenterAlignedToolbar
import app.ui.components.CloseButton

class ToolbarLambda(
    val viewModel: SunsetSunriseViewModel,
    val kind: Int,
) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> invokeComposable(composer) { CloseButton(viewModel::onCloseClicked) }

            else -> invokeComposable(composer) { CenterAlignedToolbar(title = {}, actions = { ToolbarLambda(viewModel, 0)(this, currentComposer, 0) }) }
        }
    }
}
