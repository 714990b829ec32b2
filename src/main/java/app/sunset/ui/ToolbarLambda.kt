package app.sunset.ui

import androidx.compose.runtime.Composer
import app.ui.compose5.Screens

class ToolbarLambda(
    val viewModel: SunsetSunriseViewModel,
    val kind: Int,
) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Kind 0 draws the close button; other kinds wrap a kind-0 button in a toolbar.
        when (kind) {
            0 -> Screens.CloseButton(viewModel::onCloseClicked)

            else -> Screens.CenterAlignedToolbar(content = ToolbarLambda(viewModel, 0))
        }
    }
}
