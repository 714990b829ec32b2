@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import adddevice.ButtonPage
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState

/**
 * The two-button remote's suggestions (LambdaDispatcher kind 4): one page a button, shown by [pagerState], each
 * listing the button's presses with the scene suggested for each; a press picked goes to [onSuggestionClick]
 * (button id, pattern, title). Each lifecycle event of [owner] goes to [onAction] while the screen is shown.
 */
object ShortcutSuggestions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SuggestionsScreen(
        owner: LifecycleOwner,
        modifier: Modifier?,
        state: LanroVik2SuggestionsUiState,
        onSuggestionClick: (Any?, Any?, Any?) -> Unit,
        pagerState: PagerState,
        onAction: (Any?) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = invokeComposable(composer) {
        val currentOnAction by rememberUpdatedState(onAction)
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event -> currentOnAction(event) }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
        HorizontalPager(state = pagerState, userScrollEnabled = false, modifier = (modifier ?: Modifier).fillMaxSize()) { page ->
            ButtonPage(state, page) { buttonId, pattern, title -> onSuggestionClick(buttonId, pattern, title) }
        }
    }
}
