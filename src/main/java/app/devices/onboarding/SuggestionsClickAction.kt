/*
 * Click handler for the LanroVik2 suggestions screen, built with the fragment, a uiState snapshot,
 * a PagerState and a coroutine scope. clickType 0 and 1 both forward to the fragment's
 * onButtonClicked. Any other value either ends the flow on a success screen, or switches the
 * screen to its progress state and starts SuggestionDelayCollector.
 */
package app.devices.onboarding

import com.selravik.system2.R
import app.navigation.args.GlobalSuccessDestination
import app.text.TextResources
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.LanroVik2SuggestionsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.foundation.pager.PagerState

class SuggestionsClickAction(
    val fragment: LanroVikTwoSuggestionsFragment,
    val uiState: LanroVik2SuggestionsUiState,
    val eventSink: PagerState,
    val coroutineScope: CoroutineScope,
    val clickType: Int,
) : () -> Unit {

    override fun invoke() {
        when (clickType) {
            0 -> fragment.onButtonClicked(uiState, eventSink, coroutineScope)

            1 -> fragment.onButtonClicked(uiState, eventSink, coroutineScope)

            else -> {
                val viewModel = fragment.getSuggestionsViewModel()

                // The comparison uses the snapshot passed in, not the view model's current state.
                // When both ids are null they compare equal, and the success screen opens.
                if (uiState.clickedButtonDeviceId == uiState.button2Device?.id) {
                    // The controller name fills the success template, and the success screen exits
                    // the activity.
                    val message = fragment.getString(
                        R.string.addDevices_manual_success_message_template,
                        fragment.getString(R.string.deviceControlIcons_controller)
                    )
                    val navController = fragment.getNavController()
                    val title = fragment.getString(R.string.general_text_done)
                    navController.navigate(
                        GlobalSuccessDestination(
                            NavigationExitMode.EXIT_ACTIVITY,
                            -1,
                            false,
                            title,
                            message,
                            true,
                        ),
                    )
                } else {
                    // update may rerun this lambda if the state changes concurrently, so the
                    // button 2 id is read from currentState rather than from the snapshot. Only
                    // the third component (progress text), the twelfth (that id) and the lottie
                    // state change; the lottie state's first value becomes true and its third
                    // becomes 1.0f.
                    viewModel.uiState.update { currentState ->
                        val button2DeviceId = currentState.button2Device?.id
                        currentState.copy(
                            currentState.component1(),
                            currentState.component2(),
                            TextResources.fromId(viewModel.stringProvider, R.string.addDevices_manual_progress_desc),
                            currentState.component4(),
                            currentState.component5(),
                            currentState.component6(),
                            currentState.component7(),
                            currentState.component8(),
                            currentState.component9(),
                            currentState.component10(),
                            currentState.component11(),
                            button2DeviceId,
                            currentState.component13(),
                            currentState.component14(),
                            currentState.component15(),
                            currentState.component16(),
                            currentState.component17(),
                            currentState.component18(),
                            currentState.lanroVik2LottieAnimationState.let { lottieState ->
                                lottieState.copy(true, lottieState.component2(), 1.0f)
                            },
                            currentState.component20(),
                        )
                    }
                    // Started only after update returns, so the progress state is already in
                    // uiState when the collector runs.
                    coroutineScope.launch { SuggestionDelayCollector(eventSink, fragment)() }
                }
            }
        }
    }
}
