/*
 * View model for the instructions screen. It reads matter_code and product_ref from the navigation
 * arguments and turns each user action into a one-shot InstructionsEvent through sendEvent. Its
 * state flow holds a default InstructionsState that this code never changes.
 */
package zenlafen

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class InstructionsViewModel(
    savedStateHandle: SavedStateHandle,
): BaseViewModel<InstructionsState, InstructionsEvent>(), AnalyticsTracker {

    private val sharedInput = MutableStateFlow(InstructionsState())
    internal val matterCode = savedStateHandle.get<String>("matter_code")
    private val productRef = savedStateHandle.get<String>("product_ref")

    override fun onBack() = sendEvent(InstructionsEvent.Cancel)

    override fun onDone() = sendEvent(InstructionsEvent.Done)

    override fun goBack() = sendEvent(InstructionsEvent.Back)

    /**
     * A missing matter_code becomes an empty string, so GoCommissioning is still sent.
     */
    override fun next() = sendEvent(GoCommissioning(matterCode ?: ""))

    override val state: StateFlow<InstructionsState>
        get() = sharedInput
}
