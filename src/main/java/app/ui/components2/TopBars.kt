package app.ui.components2

import androidx.compose.runtime.Composer

/** The top bars the device screens' section lambdas draw, built on the app's widgets.TopBars. */
object TopBars {
    /** A top bar with no title: the back action on its leading side, the close action on its trailing side. */
    @JvmStatic
    fun emptyTitleTopBar(onBack: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        widgets.TopBars.backCloseTopBar(onBack, onClose, composer, changed)
}
