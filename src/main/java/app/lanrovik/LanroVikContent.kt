@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lanrovik

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/**
 * The dual shortcut button's remote content ([DeviceDetails]: status panel, button pages or the
 * empty state) in the compiled form ScreenSlot calls with its composer; a null modifier is the
 * default one. The content is composed again as a whole, so [changed] is not needed.
 */
fun LanroVikContent(
    modifier: Modifier?,
    pagerState: PagerState,
    scope: CoroutineScope,
    onValueChange: (Float) -> Unit,
    state: SceneShortcutState,
    viewModel: LanroVikViewModel,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    DeviceDetails(modifier ?: Modifier, pagerState, scope, onValueChange, state, viewModel)
}
