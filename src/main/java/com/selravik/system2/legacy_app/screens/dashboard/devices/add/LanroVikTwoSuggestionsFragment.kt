/*
 * Hosts a two-page suggestions pager for a two-button remote. Before rendering the collected UI
 * state, it seeds its fragment-scoped view model from the navigation argument and the
 * activity-scoped add-device context. The system back gesture and the top bar's back action both
 * go through onButtonClicked. That method either steps from the second button back to the first or
 * leaves the screen. Pager events go to the suggestions view model along with the current state
 * and pager state. Leaving the view resets the shared upgrade view model but keeps its selected
 * devices.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import app.studio.TopBarLayout
import app.devices.onboarding.AddDeviceViewModel
import app.devices.onboarding.LanroVikTwoSuggestionsFragmentArgs
import adddevice.ShortcutRemoteTwoSuggestionsPager
import adddevice.ShortcutRemoteTwoSuggestionsTopBar
import adddevice.ShortcutRemoteTwoSuggestionsViewModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import components.ScreenScaffold
import dagger.hilt.android.AndroidEntryPoint
import deviceupgrade.SoundRemoteUpgradeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color

@AndroidEntryPoint
class LanroVikTwoSuggestionsFragment : Hilt_LanroVikTwoSuggestionsFragment() {
    private val navigation by lazy { findNavController() }
    private val lanroVikArgs by navArgs<LanroVikTwoSuggestionsFragmentArgs>()
    private val suggestionsViewModel by viewModels<ShortcutRemoteTwoSuggestionsViewModel>()
    private val addDeviceViewModel by activityViewModels<AddDeviceViewModel>()

    private val dorviTecUpgradeViewModel by activityViewModels<SoundRemoteUpgradeViewModel>()

    private val placeholderColor = Color(0.4f, 0.8f, 0.8f)

    @Composable
    override fun Content() {
        // These writes run on every composition of Content. Each recomposition copies the device
        // id, room flag and context again from the arguments and the activity view model.
        suggestionsViewModel.deviceId.value = lanroVikArgs.deviceId
        suggestionsViewModel.mutableUiState.update {
            it.copy(
                isOnboardingStartedFromRoom = addDeviceViewModel.addDeviceContext.isOnboardingStartedFromRoom,
            )
        }
        suggestionsViewModel.addDeviceContext = addDeviceViewModel.addDeviceContext

        // collectAsState makes the screen recompose each time the view model's uiState emits.
        SuggestionsContent(suggestionsViewModel.uiState.collectAsState().value)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        dorviTecUpgradeViewModel.resetToDefaults(clearSelectedDevices = false)
    }

    @Composable
    fun SuggestionsContent(
        state: LanroVik2SuggestionsUiState
    ) {
        // The page count is fixed at two, and onButtonClicked treats page 0 as the first button's
        // page.
        val pagerState = rememberPagerState(pageCount = { 2 })
        val scope = rememberCoroutineScope()
        BackHandler { onButtonClicked(state, pagerState, scope) }
        ScreenScaffold(
            topBar = {
                ShortcutRemoteTwoSuggestionsTopBar(
                    state = state,
                    onBack = { onButtonClicked(state, pagerState, scope) },
                )
            },
            content = {
                ShortcutRemoteTwoSuggestionsPager(
                    state = state,
                    pagerState = pagerState,
                    scope = scope,
                    color = placeholderColor,
                    viewModel = suggestionsViewModel,
                )
            },
            onEvent = { event -> suggestionsViewModel.onEvent(event, state, pagerState) }
        )
    }

    fun onButtonClicked(state: LanroVik2SuggestionsUiState, pagerState: PagerState, scope: CoroutineScope) {
        // If the clicked id matches button 2's device, the state switches to button 1's id and
        // title, restarts the animation at progress 0 and scrolls to page 0. This branch also runs
        // when both ids are null, because null equals null. Any other case leaves the screen.
        if (state.clickedButtonDeviceId == state.button2Device?.id) {
            val viewModel = suggestionsViewModel
            viewModel.mutableUiState.update {
                it.copy(
                    title = ContextCompat.getString(viewModel.context, R.string.shortcut_remote_2_button_1_title),
                    clickedButtonDeviceId = it.button1Device?.id,
                    lanroVik2LottieAnimationState = it.lanroVik2LottieAnimationState.copy(
                        isPlaying = true,
                        progress = 0f,
                    ),
                )
            }
            // The scroll is animated, so it is launched in the composition's coroutine scope and
            // the click handler does not wait for it.
            scope.launch {
                pagerState.animateScrollToPage(0)
            }
        } else {
            // Onboarding that began from a room pops back to the manual add screen and keeps that
            // screen on the stack (inclusive false). Otherwise the selected room is cleared before
            // a single pop.
            if (state.isOnboardingStartedFromRoom) {
                navigation.popBackStack(
                    R.id.lanroVikManualAddFragment,
                    false
                )
            } else {
                suggestionsViewModel.addDeviceContext?.setSelectedRoom(null)
                navigation.popBackStack()
            }
        }
    }

    /** The screen's view model, as its click actions and progress callback read it. */
    val viewModel: ShortcutRemoteTwoSuggestionsViewModel get() = suggestionsViewModel

    @JvmName("suggestionsViewModelValue") // the delegated property's getter has the JVM name getSuggestionsViewModel
    fun getSuggestionsViewModel(): ShortcutRemoteTwoSuggestionsViewModel = suggestionsViewModel

    fun getNavController() = navigation

}
