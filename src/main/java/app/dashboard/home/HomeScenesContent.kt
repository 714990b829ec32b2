/*
 * Draws the home scenes screen from one class whose constructor parameter order picks the mode:
 * tracker first gives mode 0, the header plus either a getting-started card or a scene list; state
 * first gives mode 1, which wraps a mode-0 instance in a Surface and adds a loading scrim and the
 * add-hub dialog. Both modes share one MutableState flag, which the card's action sets to true and
 * the dialog's dismissal sets back to false. Taps on header, scenes and dialog buttons go to the
 * tracker.
 */
package app.dashboard.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.dashboard.hub.AddHubDialog
import app.dashboard.scenes.homeSceneItems
import app.tokens.Dimens
import app.ui.components.GettingStartedCard
import app.ui.components.SectionHeader
import app.ui.image.DrawableIcon
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.statusBarsPadding

/**
 * Home scenes content. [selector] 0 draws the header with the getting-started card or the scene list;
 * any other value draws the whole screen with the loading scrim and the add-hub dialog.
 */
class HomeScenesContent(
    private val selector: Int,
    private val tracker: AnalyticsTracker,
    private val state: HomeScenesListUIState,
    private val bottomPadding: Dp,
    private val showAddHubDialog: MutableState<Boolean>,
) {
    /**
     * Same parameter types as the other secondary constructor but in a different order; tracker
     * first selects mode 0.
     */
    constructor(
        tracker: AnalyticsTracker,
        state: HomeScenesListUIState,
        bottomPadding: Dp,
        showAddHubDialog: MutableState<Boolean>,
    ) : this(0, tracker, state, bottomPadding, showAddHubDialog)

    /**
     * State first selects mode 1, the full-screen wrapper.
     */
    constructor(
        state: HomeScenesListUIState,
        tracker: AnalyticsTracker,
        bottomPadding: Dp,
        showAddHubDialog: MutableState<Boolean>,
    ) : this(1, tracker, state, bottomPadding, showAddHubDialog)

    @Composable
    fun Content() {
        when (selector) {
            0 -> Column {
                // The add button calls the tracker directly through a method reference.
                SectionHeader(
                    title = stringResource(2132019106),
                    onAddClick = tracker::globalAddClicked,
                )
                // The flag in the UI state decides between the onboarding card and the scene list;
                // both get the bottom padding, so content clears whatever sits below.
                if (state.showGettingStartedPage) {
                    // Three integer pairs handed unchanged to the card as its steps.
                    val steps = listOf(
                        2132020188 to 2131231814,
                        2132020190 to 2131231142,
                        2132019262 to 2131231322,
                    )
                    GettingStartedCard(
                        Modifier.fillMaxSize().padding(bottom = bottomPadding),
                        DrawableIcon(2131232327),
                        stringResource(2132017253),
                        null,
                        false,
                        null,
                        remember { { showAddHubDialog.value = true } },
                        steps,
                    )
                } else {
                    // The same screen padding is used for the list's top inset and for each item's
                    // horizontal inset.
                    val screenPadding = Dimens.screenPadding
                    val itemPadding = PaddingValues(horizontal = screenPadding)
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(top = screenPadding, bottom = bottomPadding),
                        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                    ) {
                        // Items are added by homeSceneItems from the state, with the tracker
                        // passed on for item actions.
                        homeSceneItems(state, itemPadding, tracker)
                    }
                }
            }
            else -> {
                Surface(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
                    // Builds a mode-0 instance with the same arguments, so header and list are
                    // drawn inside this Surface below the status bar.
                    HomeScenesContent(tracker, state, bottomPadding, showAddHubDialog).Content()
                }
                // The scrim is drawn after the Surface, so it sits on top of the content at 70
                // percent opacity of the background colour.
                if (state.isLoading) {
                    // Translucent scrim over the content while scenes load
                    Box(
                        X0.a_2.b(
                            Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colorScheme.background.copy(alpha = 0.7f), RectangleShape),
                            HomeScenesLambdas(1),
                        ),
                    )
                }
                // Always composed; whether it shows depends on the shared flag, and dismissing it
                // writes false back so the card's action can open it again.
                AddHubDialog(
                    showAddHubDialog.value,
                    tracker::addHubClicked,
                    tracker::onShopOnlineClicked,
                    remember { { showAddHubDialog.value = false } },
                )
            }
        }
    }
}
