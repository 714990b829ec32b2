package app.shortcut

import app.ui.scenes.onClickPatternSelected
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/**
 * A click on an assigned scene's row of the shortcut button screen (ShortcutScreenLambda builds it with kind 1):
 * the scenes to start with that press type are listed next ([onClickPatternSelected]).
 */
class ShortcutActionClick(
    private val viewModel: ShortcutViewModel,
    private val pattern: ClickPattern,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        require(kind == 1) { "No shortcut click of kind $kind" }
        viewModel.onClickPatternSelected(pattern)
    }
}
