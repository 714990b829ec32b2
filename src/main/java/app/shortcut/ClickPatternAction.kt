/*
 * Click handler that dispatches ShortcutAction.ToSelectScene with the host's single shortcut
 * button and the given click pattern.
 */
package app.shortcut

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

class ClickPatternAction(
    private val host: ShortcutViewModel,
    private val pattern: ClickPattern,
    private val variant: Int,
) : () -> Unit {

    override fun invoke() {
        when (variant) {
            // When the UI state has no single shortcut button, it returns without dispatching.
            0 -> host.dispatch(ShortcutAction.ToSelectScene(
                host.uiState.singleShortcutButton ?: return,
                pattern))
            else -> host.dispatch(ShortcutAction.ToSelectScene(
                host.uiState.singleShortcutButton ?: return,
                pattern))
        }
    }
}
