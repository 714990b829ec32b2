/*
 * Composables for the two-button remote's suggestions screen: a top bar, and a pager with one page
 * of press rows per button, both read from LanroVik2SuggestionsUiState. Users cannot swipe the
 * pager, so only the dot row changes pages. A dot tap first writes that button's id into the view
 * model's mutableUiState and then scrolls, which keeps the pressed button in step with the page.
 * Each press row reports its choice through a ShortcutPatternCallback built from the host
 * LanroVikTwoSuggestionsFragment.
 */
package adddevice

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.findFragment
import app.devices.onboarding.LanroVikClickHandler
import app.devices.onboarding.ShortcutPatternCallback
import app.tokens.Dimens
import app.ui.pressaction.singlePressRow
import app.ui2.topBarWithTitleAndBack
import com.selravik.system2.R
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The suggestions screen's top bar: the state's title and the back arrow ([onBack]). */
@Composable
fun ShortcutRemoteTwoSuggestionsTopBar(state: LanroVik2SuggestionsUiState, onBack: () -> Unit) =
    topBarWithTitleAndBack(
        title = { Text(text = state.toolbarTitle.orEmpty(), style = MaterialTheme.typography.titleMedium) },
        onBackClick = onBack,
    )

/**
 * One page per button of the remote (page 0 button 1, page 1 button 2): what its single, double and
 * long presses run; a press opens the scene choice for it. The dots below show the page, in [color];
 * a tap on one makes that button the pressed one in [viewModel] and scrolls there in [scope].
 */
@Composable
fun ShortcutRemoteTwoSuggestionsPager(
    state: LanroVik2SuggestionsUiState,
    pagerState: PagerState,
    scope: CoroutineScope,
    color: Color,
    viewModel: ShortcutRemoteTwoSuggestionsViewModel,
) {
    // The fragment is looked up from the Compose view, so this pager has to be composed inside
    // that fragment's view hierarchy.
    val fragment = LocalView.current.findFragment<LanroVikTwoSuggestionsFragment>()
    Column(Modifier.fillMaxSize()) {
        // With swiping turned off, the page changes only when the dots call animateScrollToPage.
        // The view model's onEvent reads currentPage on resume.
        HorizontalPager(state = pagerState, userScrollEnabled = false, modifier = Modifier.weight(1f)) { page ->
            ButtonPage(state, page, ShortcutPatternCallback(fragment))
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
            horizontalArrangement = Arrangement.spacedBy(Dimens.small, Alignment.CenterHorizontally),
        ) {
            // There is one dot per page. Index 0 stands for button 1 and every other index for
            // button 2, the same test ButtonPage makes on page.
            repeat(pagerState.pageCount) { index ->
                val enabled = if (index == 0) state.button1Enabled else state.button2Enabled
                // The dot for the shown page is in full colour and the others are at 30% alpha. A
                // tap is ignored while that button's enabled flag (its device's reachability) is
                // false.
                Box(
                    Modifier.size(8.dp)
                        .background(if (index == pagerState.currentPage) color else color.copy(alpha = 0.3f), CircleShape)
                        .clickable(enabled = enabled) {
                            // The pressed button follows the page shown.
                            val buttonId = if (index == 0) state.button1Device?.id else state.button2Device?.id
                            // If that button's device is still null, the earlier pressed id is
                            // kept. For example, with button2Device null, tapping dot 1 scrolls to
                            // page 1 but clickedButtonDeviceId still names button 1.
                            viewModel.mutableUiState.update { it.copy(clickedButtonDeviceId = buttonId ?: it.clickedButtonDeviceId) }
                            // animateScrollToPage suspends, so it runs in the caller's scope
                            // rather than in the click handler.
                            scope.launch { pagerState.animateScrollToPage(index) }
                        },
                )
            }
        }
    }
}

/** One button's presses; nothing is reported for a press until the state names the pressed button. */
@Composable
internal fun ButtonPage(
    state: LanroVik2SuggestionsUiState,
    page: Int,
    onPatternSelected: (String, ClickPattern, String) -> Unit,
) {
    // Page 1 takes button 2's name and presses. Any other page, page 0 included, takes button 1's.
    val deviceName = stringResource(if (page == 1) R.string.shortcut_remote_2 else R.string.shortcut_remote)
    val presses = if (page == 1) {
        listOf(state.singlePressTypeButton2, state.doublePressTypeButton2, state.longPressTypeButton2)
    } else {
        listOf(state.singlePressTypeButton1, state.doublePressTypeButton1, state.longPressTypeButton1)
    }
    val titles = listOf(
        stringResource(R.string.shortcut_remote_2_on_tap_with_one_button, deviceName),
        stringResource(R.string.device_shortcut_link_shortcut_double_press_title, deviceName),
        stringResource(R.string.shortcut_remote_on_remote_hold, deviceName),
    )
    Column(Modifier.fillMaxSize().padding(horizontal = Dimens.horizontalPadding)) {
        Text(
            text = stringResource(R.string.screens_shortcut_remote_shortcut_title, deviceName),
            style = MaterialTheme.typography.headlineSmall,
        )
        // kind is the row index 0, 1 or 2. It picks the title and the ClickPattern, so presses,
        // titles and the when below must all keep the order single, double, long.
        presses.forEachIndexed { kind, pressType ->
            val handler = LanroVikClickHandler(kind, state, onPatternSelected, titles[kind])
            val pattern = when (kind) {
                0 -> ClickPattern.Single
                1 -> ClickPattern.Double
                else -> ClickPattern.Long
            }
            // pressType may be null until the view model has mapped the scenes. The click passes
            // the row's pattern to the handler, which passes it on to the fragment callback.
            singlePressRow(modifier = Modifier.padding(top = Dimens.medium), pressType = pressType, onClick = { handler(pattern) })
        }
    }
}
