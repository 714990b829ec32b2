package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/**
 * The flow-as-State helper under the qualified name `FlowStateUtils.rememberFlowState(flow)` some screens call it by
 * (RegionScreens.showPromotionScreen). FlowStateUtils.kt's Java class name is FlowStateUtils, so the name is a type
 * alias of this object, which has no class of that name.
 */
object FlowStateCalls {
    /** Collects [flow] as State from its current value while the lifecycle is at least STARTED. */
    @Composable
    fun <T> rememberFlowState(flow: StateFlow<T>): State<T> = flow.rememberStateValue()
}

typealias FlowStateUtils = FlowStateCalls

/** [rememberStateValue] in the argument form some screens call it by (`rememberStateValue(viewModel.uiState)`). */
@Composable
fun <T> rememberStateValue(flow: StateFlow<T>): State<T> = flow.rememberStateValue()

/** [rememberFlowState] in the argument form some screens call it by (`rememberFlowState(viewModel.uiState)`): from the state's current value. */
@Composable
fun <T> rememberFlowState(flow: StateFlow<T>): State<T> = flow.rememberStateValue()
