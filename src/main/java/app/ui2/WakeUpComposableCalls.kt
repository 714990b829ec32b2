package app.ui2

import androidx.compose.runtime.Composable
import app.devices.selection2.DeviceSelectionActions
import app.session.DeviceSelectionViewModel
import app.session.StoreHolder

/**
 * WakeUpComposables.kt's composables under the name its Java-facing facade has (@file:JvmName
 * "WakeUpComposables"), for the Kotlin callers that name it (WakeUpSceneDetailsFragment): a Kotlin
 * object can't take the facade's JVM name, so the name is a typealias of this object.
 */
object WakeUpComposableCalls {
    /** The wake-up scene's detail page (WakeUpComposables.kt's WakeUpDetailRoute). */
    @Composable
    fun WakeUpDetailRoute(viewModel: DeviceSelectionViewModel, actions: DeviceSelectionActions, storeHolder: StoreHolder) =
        app.ui2.WakeUpDetailRoute(viewModel, actions, storeHolder)
}

typealias WakeUpComposables = WakeUpComposableCalls
