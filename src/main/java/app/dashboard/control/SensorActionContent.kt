package app.dashboard.control

import compose.LauncherResultCallback
import app.ui.sections.SectionLambda
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.PushNotificationInformation
import compose.lambda.ComposableLambda
import compose.list.ListScope

/**
 * kind 0 builds the list contents, and any other kind handles a permission result.
 */
class SensorActionContent(
    private val state: SensorActionState,
    private val callbacks: DeviceSettingsViewModel,
    private val onAction: LauncherResultCallback,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Items are added in display order, so reordering these calls reorders the screen.
            0 -> {
                val scope = p1 as ListScope
                ListScope.item(scope, null, ComposableSingletons.introItem, 3)
                val summary = SectionLambda(state, 11)
                ListScope.item(scope, null, ComposableLambda(-2109985457, summary, true), 3)
                // The instructions item appears only while the sensor is not charging.
                if (!state.sensor.isCharging) {
                    ListScope.item(scope, null, ComposableSingletons.instructionsItem, 3)
                }
                val notifications = NotificationSectionLambda(state, callbacks, onAction, 1)
                ListScope.item(scope, null, ComposableLambda(1751018158, notifications, true), 3)
                // At most one notification info card is shown. A null value adds no card.
                when (state.notificationsInformation) {
                    PushNotificationInformation.MissingNotificationPermission -> {
                        val card = InfoCardLambda(callbacks, 1)
                        ListScope.item(scope, null, ComposableLambda(-359979812, card, true), 3)
                    }
                    PushNotificationInformation.ControlAnywhereDisabled -> {
                        val card = InfoCardLambda(callbacks, 2)
                        ListScope.item(scope, null, ComposableLambda(-47347885, card, true), 3)
                    }
                    null -> {}
                }
                if (state.showLearningCard) {
                    val card = InfoCardLambda(callbacks, 3)
                    ListScope.item(scope, null, ComposableLambda(-759203533, card, true), 3)
                }
                if (state.showSoundSection) {
                    val section = ActionSectionLambda(state, callbacks, 2)
                    ListScope.item(scope, null, ComposableLambda(-1193167214, section, true), 3)
                }
                if (state.showLightSection) {
                    val section = ActionSectionLambda(state, callbacks, 4)
                    ListScope.item(scope, null, ComposableLambda(-1627130895, section, true), 3)
                }
                return Unit
            }
            else -> {
                // The Boolean result is cast but ignored, and permission is requested again
                // regardless of its value.
                p1 as Boolean
                NotificationSectionLambda.requestNotificationPermission(state, callbacks, onAction)
                return Unit
            }
        }
    }
}
