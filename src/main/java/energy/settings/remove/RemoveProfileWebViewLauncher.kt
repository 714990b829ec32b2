/*
 * Completes the web view handoff when its lifecycle effect launches. If the observed state is
 * ToBeLaunched, set by logoutVirtualHome, it moves the view model to Launched, and any other state
 * is left untouched.
 */
package energy.settings.remove

import com.selravik.system2.screen.energy.settings.remove.ZenveVoRemoveProfileModels
import lifecycle.LifecycleEffectResult
import lifecycle.LifecycleEffectScope
import runtime.ObservedState

class RemoveProfileWebViewLauncher(
    lifecycleOwner: LifecycleEffectScope,
    val viewModel: RemoveProfileViewModel,
    val state: ObservedState<RemoveProfileState>
) : LifecycleEffectResult {
    override fun onLaunch() {
        // The state is read once per launch, as a snapshot.
        val currentState: RemoveProfileState = state.value

        // A pending web view launch is marked as launched
        if (currentState.webViewLaunchState == ZenveVoRemoveProfileModels.WebViewLaunchState.ToBeLaunched) {
            viewModel.updateState { it ->
                (it as RemoveProfileState).copy(webViewLaunchState = ZenveVoRemoveProfileModels.WebViewLaunchState.Launched)
            }
        }
    }
}
