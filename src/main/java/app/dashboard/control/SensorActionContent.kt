/*
 * Fills the lazy list of the sensor event action screen from a SensorActionState, or, as a second
 * kind, answers a boolean result by asking for notification permission. Kind 0 adds items in a
 * fixed order, so the order on screen follows the order of the calls below. Several of those items
 * appear only when their state flag is set.
 */
package app.dashboard.control

import compose.LauncherResultCallback
import app.ui.sections.SectionLambda
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.PushNotificationInformation
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope as ListScope
import app.dashboard.asScopedContent
import app.dashboard.item

/**
 * state and callbacks are captured for every item built in one invoke call; onAction reaches only
 * the notification section and the permission request.
 */
class SensorActionContent(
    private val state: SensorActionState,
    private val callbacks: DeviceSettingsViewModel,
    private val onAction: LauncherResultCallback,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as ListScope
                scope.item(content = ComposableSingletons.introItem)
                val summary = SectionLambda(state, 11)
                scope.item(content = composableLambdaInstance(-2109985457, true, summary).asScopedContent())
                // The instructions item is added only while the sensor is not charging.
                if (!state.sensor.isCharging) {
                    scope.item(content = ComposableSingletons.instructionsItem)
                }
                val notifications = NotificationSectionLambda(state, callbacks, onAction, 1)
                scope.item(content = composableLambdaInstance(1751018158, true, notifications).asScopedContent())
                // At most one info card comes from the notification information: card kind 1 for a
                // missing permission, kind 2 when control anywhere is disabled, and none when the
                // value is null.
                when (state.notificationsInformation) {
                    PushNotificationInformation.MissingNotificationPermission -> {
                        val card = InfoCardLambda(callbacks, 1)
                        scope.item(content = composableLambdaInstance(-359979812, true, card).asScopedContent())
                    }
                    PushNotificationInformation.ControlAnywhereDisabled -> {
                        val card = InfoCardLambda(callbacks, 2)
                        scope.item(content = composableLambdaInstance(-47347885, true, card).asScopedContent())
                    }
                    null -> {}
                }
                // The learning card and the sound and light sections each follow only their own
                // show flag, added in this order after the notification cards.
                if (state.showLearningCard) {
                    val card = InfoCardLambda(callbacks, 3)
                    scope.item(content = composableLambdaInstance(-759203533, true, card).asScopedContent())
                }
                if (state.showSoundSection) {
                    val section = ActionSectionLambda(state, callbacks, 2)
                    scope.item(content = composableLambdaInstance(-1193167214, true, section).asScopedContent())
                }
                if (state.showLightSection) {
                    val section = ActionSectionLambda(state, callbacks, 4)
                    scope.item(content = composableLambdaInstance(-1627130895, true, section).asScopedContent())
                }
                return Unit
            }
            else -> {
                // The boolean is cast but ignored, so the permission request runs for true and
                // false alike.
                p1 as Boolean
                NotificationSectionLambda.requestNotificationPermission(state, callbacks, onAction)
                return Unit
            }
        }
    }
}
