package lanrovik

import androidx.compose.foundation.pager.PagerState
import app.lanrovik.LanroVikViewModel
import app.scene.trigger.IndexedTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A button card of the dual shortcut button's first pager page (HomeScreenLambda's overview page):
 * kind 4 picks the left button (trigger index 0), kind 5 the right one (index 1). The pick is
 * recorded and the button labels hidden before the pager scrolls to the click pattern page, so that
 * page already reads the chosen button (as DeviceControlScreenKt's own cards do).
 */
class ShortcutPageAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val viewModel: LanroVikViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val index = when (kind) {
            4 -> 0
            5 -> 1
            else -> error("ShortcutPageAction: no button card of kind $kind")
        }
        viewModel.updateState { copy(buttonIndex = IndexedTrigger(index), showButtonIndicators = false) }
        scope.launch { pagerState.animateScrollToPage(1) }
    }
}
