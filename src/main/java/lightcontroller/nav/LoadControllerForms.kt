package lightcontroller.nav

import app.device.model.BatteryDevice
import app.device.model.ProductItem
import com.selravik.system2.screen.dashboard.common.remote.RemoteControlModels.Event
import kotlinx.coroutines.flow.Flow
import remote.connected.ConnectedProductsState

// The light controller screen's load (loadController) in the forms it calls.

/**
 * kotlinx.coroutines' combine of three flows with a compiled three-value step (a Java suspend lambda of
 * arity four, three values and the continuation: EmailVerifyStateMapper).
 */
@Suppress("UNCHECKED_CAST")
internal fun combine(
    flow1: Flow<*>,
    flow2: Flow<*>,
    flow3: Flow<*>,
    transform: Function4<*, *, *, *, *>,
): Flow<Any?> = kotlinx.coroutines.flow.combine(flow1, flow2, flow3) { first, second, third ->
    (transform as suspend (Any?, Any?, Any?) -> Any?)(first, second, third)
}

/**
 * Each (controller, whether the home has products it can control, the products it controls) triple into the
 * screen's state; a controller no longer in the home sends the screen back.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun ControllerStateCollector(viewModel: LightControllerViewModel, completion: Any?): suspend (Any?) -> Unit =
    { value ->
        val (controller, hasTargets, products) = value as Triple<*, *, *>
        if (controller == null) {
            viewModel.sendEvent(Event.GoBack)
        } else {
            viewModel.updateState {
                ConnectedProductsState(controller as BatteryDevice, hasTargets as Boolean, products as List<ProductItem>)
            }
        }
    }
