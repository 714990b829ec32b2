/*
 * Describes a user scene and answers whether any of its triggers is a controller trigger bound to
 * a given button. The three query methods scan triggers with any, so an empty list always gives
 * false. Only ControllerTrigger entries can match; every other trigger type is listed explicitly
 * and yields false. Several fields are marked @JvmField, so Java code reads them directly without
 * getters.
 */
package scene

import app.device.model.BatteryProductItem
import app.device.model.DualShortcutButton
import app.device.model.ProductSummary
import app.scene.trigger.ButtonIndex
import app.scene.trigger.ControllerTrigger
import app.scene.trigger.EndTrigger
import app.scene.trigger.MotionSensorTrigger
import app.scene.trigger.OpenCloseSensorTrigger
import app.scene.trigger.SunsetSunriseTrigger
import app.scene.trigger.TimeTrigger
import app.scene.trigger.TriggerInfo
import app.scene.trigger.WaterSensorTrigger
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

data class UserScene(
    override val id: BasicSceneId?,
    @JvmField
    val name: String,
    val icon: String,
    // A field, as the Java collectors read it.
    @JvmField
    val devices: List<ProductSummary>,
    val triggers: List<TriggerInfo>,
    @JvmField
    val endTrigger: EndTrigger?,
    @JvmField
    val groups: List<String>
) : DataState {

    /**
     * True when some controller trigger has the same button id, button index and click pattern;
     * for example, a matching index with a different pattern gives false.
     */
    fun hasClickTrigger(
        buttonIndex: ButtonIndex,
        clickPattern: ClickPattern,
        shortcutButton: BatteryProductItem
    ): Boolean {
        // The when is this lambda's value, so it must cover every TriggerInfo type; a new trigger
        // type needs a branch in all three methods.
        return triggers.any { trigger ->
            when (trigger) {
                is ControllerTrigger -> {
                    trigger.shortcutButton.id == shortcutButton.id &&
                            buttonIndex == trigger.buttonIndex && trigger.clickPattern == clickPattern
                }

                is TimeTrigger, is SunsetSunriseTrigger, is MotionSensorTrigger,
                is WaterSensorTrigger, is OpenCloseSensorTrigger -> {
                    false
                }
            }
        }
    }

    /**
     * Like hasClickTrigger but ignores the click pattern, so any pattern on that button and index
     * matches.
     */
    fun hasButtonTrigger(
        shortcutButton: BatteryProductItem,
        buttonIndex: ButtonIndex
    ): Boolean {
        return triggers.any { trigger ->
            when (trigger) {
                is ControllerTrigger -> {
                    trigger.shortcutButton.id == shortcutButton.id &&
                            buttonIndex == trigger.buttonIndex
                }

                is TimeTrigger, is SunsetSunriseTrigger, is MotionSensorTrigger,
                is WaterSensorTrigger, is OpenCloseSensorTrigger -> {
                    false
                }
            }
        }
    }

    /**
     * Same test as hasClickTrigger, but compares the trigger's shortcutButton id with the id of a
     * DualShortcutButton.
     */
    fun hasMultiButtonTrigger(
        multiButtonController: DualShortcutButton,
        buttonIndex: ButtonIndex,
        clickPattern: ClickPattern
    ): Boolean {
        return triggers.any { trigger ->
            when (trigger) {
                is ControllerTrigger -> {
                    trigger.shortcutButton.id == multiButtonController.id &&
                            buttonIndex == trigger.buttonIndex && trigger.clickPattern == clickPattern
                }

                is TimeTrigger, is SunsetSunriseTrigger, is MotionSensorTrigger,
                is WaterSensorTrigger, is OpenCloseSensorTrigger -> {
                    false
                }
            }
        }
    }
}
