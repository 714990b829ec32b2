package app.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.device.model.BatteryProductItem
import app.device.model.ProductSummary
import app.scene.trigger.ButtonIndex
import app.scene.trigger.ControllerTrigger
import app.scene.trigger.MotionSensorTrigger
import app.scene.trigger.OpenCloseSensorTrigger
import app.scene.trigger.SunsetSunriseTrigger
import app.scene.trigger.TimeTrigger
import app.scene.trigger.WaterSensorTrigger
import app.tokens.ShapeTokens
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType

/*
 * The scene trigger list's rows (ScreenComponents.EventList, buildStatusText) read the triggers' values under
 * these names.
 */

/** The remote or shortcut button a click-pattern trigger listens to. */
val ControllerTrigger.device: BatteryProductItem get() = shortcutButton

/** The click pattern (single, double, long press) a click-pattern trigger waits for. */
val ControllerTrigger.kind: ClickPattern get() = clickPattern

/** The button of a multi-button device a click-pattern trigger listens to. */
val ControllerTrigger.channel: ButtonIndex get() = buttonIndex

/** A device's icon. */
val ProductSummary.iconType: ProductIcon get() = productIcon

/** The water sensor's name, as its trigger row shows it. */
val WaterSensorTrigger.name: String get() = connectedDeviceName

/** The open/close sensor's name, as its trigger row shows it. */
val OpenCloseSensorTrigger.name: String get() = connectedDeviceName

/** Whether the trigger fires on the sensor opening (the row's other label) rather than closing. */
val OpenCloseSensorTrigger.alternateLabel: Boolean get() = isOpen

/** The sensor's icon, as its trigger row shows it. */
val MotionSensorTrigger.iconType: ProductIcon get() = connectedDeviceIcon

/** The sensor's icon, as its trigger row shows it. */
val WaterSensorTrigger.iconType: ProductIcon get() = connectedDeviceIcon

/** The sensor's icon, as its trigger row shows it. */
val OpenCloseSensorTrigger.iconType: ProductIcon get() = connectedDeviceIcon

/** The sun event the trigger follows. */
val SunsetSunriseTrigger.event: SunsetSunriseTriggerType get() = triggerType

/** Whether the trigger is on. */
val SunsetSunriseTrigger.enabled: Boolean get() = !disabled

/** Whether the trigger is on. */
val TimeTrigger.enabled: Boolean get() = !disabled

/** The drawable of a device icon. */
fun iconResFor(icon: ProductIcon): Int = getIconResId(icon)

/** The label of a sun trigger's offset ("at sunset", "30 min before" ...): [TimeUtils.label]. */
fun sunOffsetText(context: Context, offset: SunsetSunriseOffset): String = TimeUtils.label(context, offset)

/** A [ClickableCard] filled with [color] (a trigger row: the selection colour while selected). */
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues,
    color: Color,
    content: @Composable BoxScope.() -> Unit,
) = ClickableCard(
    modifier = modifier.background(color, ShapeTokens.card),
    onClick = onClick,
    contentPadding = contentPadding,
    content = content,
)
