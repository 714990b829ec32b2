package app.statechanges

import com.selravik.system2.screen.energy.settings.remove.ZenveVoRemoveProfileModels.WebViewLaunchState
import energy.settings.remove.RemoveProfileState

/**
 * A screen-state reducer that copies one value into the state; [kind] says which screen's state.
 * Kind 3 is the remove-profile screen (ConfiguredLambda kind 27, back from the web page): the web
 * view's launch state becomes [value].
 */
class StateCopyLambda(private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        3 -> (state as RemoveProfileState).copy(webViewLaunchState = value as WebViewLaunchState)
        else -> throw IllegalArgumentException("No state copy of kind $kind")
    }
}
