/*
 * Applies a failure to a state through a cast-and-copy: kind 0 sets the hub update screen's error
 * flags, and any other kind marks commissioning as failed with the throwable's message.
 */
package app.hub3

import app.ota.NoInternetException
import app.matter.CommissioningState2

class ErrorStateUpdater(
    private val message: Throwable,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = arg as JalraViaUpdateHubState
                val isNoInternet = message is NoInternetException
                // A NoInternetException hides factory reset and picks one no-internet flag by
                // isOldHub; any other error shows factory reset and clears both flags.
                state.copy(
                    showFactoryReset = !isNoInternet,
                    showNoInternet = isNoInternet && !state.isOldHub,
                    showNoInternetOldHub = isNoInternet && state.isOldHub
                )
            }
            else -> (arg as CommissioningState2).copy(isDeviceCommissioned = false, commissioningFailureMessage = message.message)
        }
    }
}
