package app.scene.trigger2

import app.scene.trigger.ButtonIndex
import app.scene.trigger.IndexedTrigger
import app.scene.trigger.IndexedTriggerNone
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import app.device.model.BatteryProductItem
import kotlinx.coroutines.CoroutineScope

/** What the shortcut button trigger screen calls when a click pattern of a button is tapped. */
interface ReassignmentActions {
    fun onActionClick(
        clickPattern: ClickPattern,
        buttonIndex: ButtonIndex,
        isReassignClick: Boolean,
        isReassignEnabled: Boolean,
    )
}

/**
 * The confirmed reassignment, as the job the view model launches: the click pattern of the last
 * reassign tap, taken from the scene it was tied to, is saved for this scene on [shortcutButton].
 * [buttonIndex] and [clickPattern] come as that tap recorded them (ButtonIndex.toString and
 * ClickPattern.name); the reassign dialog closes first.
 */
@Suppress("UNUSED_PARAMETER")
fun ReassignmentActions(
    buttonIndex: String,
    viewModel: ButtonTriggerViewModel,
    continuation: Any?,
    clickPattern: String,
    shortcutButton: BatteryProductItem,
): suspend CoroutineScope.() -> Unit = {
    viewModel.hideAllDialogs()
    SceneSaveRoutine(parseButtonIndex(buttonIndex), viewModel, ClickPattern.valueOf(clickPattern), shortcutButton).save()
}

/** The button index back from its toString form: "Indexed(index=1)", or "None". */
private fun parseButtonIndex(text: String): ButtonIndex =
    Regex("""Indexed\(index=(-?\d+)\)""").matchEntire(text)?.let { IndexedTrigger(it.groupValues[1].toInt()) }
        ?: IndexedTriggerNone
