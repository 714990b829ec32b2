/*
 * Draws hub content from a MotionSensorState and sends user taps to a RemoteActionView. In the top
 * bar form it hands three slot lambdas to TopBarContent. In the pill form it picks exactly one
 * widget from the sensor's offline and updating flags.
 */
package app.obmetix.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose5.BatteryLevelCard
import app.ui.compose5.TintedIconButton
import app.ui.compose5.TopBarContent
import app.ui.compose5.batteryInfo
import app.ui.compose5.showConfirmDialog

// variant 0 fills the top bar slots, any other variant renders the status pill row
class HubContentLambda(
    private val state: MotionSensorState,
    private val handler: RemoteActionView,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            // Each slot is passed as a lambda, so TopBarContent decides where the title, status
            // and menu are composed.
            0 -> {
                TopBarContent(
                    { HubTitle(state) },
                    { HubStatusAction(handler) },
                    { HubMenuAction(handler) },
                )
            }
            else -> {
                Row(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Checks run in order, so offline wins: with isOffline and isUpdating both
                    // true, only the offline button shows.
                    when {
                        state.isOffline -> {
                            TintedIconButton(onClick = handler::onOfflinePillClicked)
                        }
                        state.isUpdating -> {
                            showConfirmDialog(onClick = handler::onUpdatingPillClicked)
                        }
                        else -> {
                            // Reached only when the sensor is neither offline nor updating.
                            BatteryLevelCard(state.motionSensor.batteryInfo)
                        }
                    }
                }
            }
        }
    }
}
