/*
 * Fills a lazy list with six items in a fixed order: a shared header, then activity-log,
 * screen-content, action and button composables, and a final ComposeLambda, each built from the
 * constructor values.
 */
package activitylog

import ui.text.GroupTitle
import androidx.compose.foundation.lazy.LazyListScope
import app.device.model.BatteryDevice
import app.devices.ui2.ScreenContentLambda
import alexa.integration.ComposeLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.asScopedContent
import kotlinx.datetime.TimeZone as HubTimeZone

/**
 * Being a (LazyListScope) -> Unit, an instance can be passed directly wherever a lazy list content
 * block is expected.
 */
class SensorConfigContent(
    private val sensor: BatteryDevice,
    private val presenter: SensorCallbacks,
    private val actions: ActionIcon,
    private val config: HubTimeZone,
    private val mode: Int,
    private val title: GroupTitle,
    private val count: Int?,
    private val subtitle: GroupTitle,
    private val onAction: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        listScope.item(content = DeviceSettingsState.header)
        listScope.item(content = composableLambdaInstance(409205310, true, ActivityLogSlot(sensor, presenter)).asScopedContent())
        listScope.item(content = composableLambdaInstance(-822087233, true, ScreenContentLambda(sensor, 1)).asScopedContent())
        // The two ComposeLambda items take config and actions in different argument orders with
        // different trailing numbers, and only the second also receives onAction.
        listScope.item(content = composableLambdaInstance(-2053379776, true, ComposeLambda(sensor, actions, config, 6)).asScopedContent())
        listScope.item(content = composableLambdaInstance(1010294977, true, ActivityLogButtons(presenter, mode, title, count, subtitle)).asScopedContent())
        listScope.item(content = composableLambdaInstance(-220997566, true, ComposeLambda(config, actions, onAction, 7)).asScopedContent())
    }
}
