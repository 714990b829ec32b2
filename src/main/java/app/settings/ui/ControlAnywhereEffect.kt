/*
 * Acts as a callback whose behaviour is picked by caseIndex: case 0 builds a DisposeCallback for
 * the fragment, and every other case treats its argument as a toggle that updates the fragment's
 * view-model state.
 */
package app.settings.ui

import app.dispatch.DisposeCallback
import app.ui2.ControlAnywhereHelpers
import androidx.lifecycle.viewModelScope
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ControlAnywhereEffect(
    private val fragment: ControlAnywhereFragment,
    private val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> return DisposeCallback(fragment, 7)
            else -> {
                // In the non-zero cases the argument must be a non-null Boolean.
                val booleanValue = value as Boolean
                if (booleanValue) {
                    val viewModel = fragment.viewModel
                    ControlAnywhereHelpers.updateFlag(viewModel.mutableState, true)
                    // The collector runs in viewModelScope, so it continues after this call and
                    // stops when the view model is cleared.
                    viewModel.viewModelScope.launch { (DeviceFlowCollector(viewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this) }
                } else {
                    val viewModel = fragment.viewModel
                    ControlAnywhereHelpers.updateDevice(viewModel.mutableState, IdleEvent.Instance)
                }
            }
        }
        // Only case 0 returns a usable value; every toggle returns Unit.
        return Unit
    }
}
