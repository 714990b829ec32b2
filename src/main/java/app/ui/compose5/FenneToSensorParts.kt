package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device.model.LightColorTimeSlot
import app.home2.MotionSensorOption
import app.home2.OpenCloseSensorOption
import app.home2.SceneEditorListener
import app.home2.SceneState
import app.home2.WaterSensorOption
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui2.AppTheme
import app.util.ThrottledAction
import com.selravik.system2.R
import ui.text.GroupTitle

// The sensor options of a scene's push settings (FenneToScreenKt's option rows and editor screen).

/** A motion sensor option's icon. */
val MotionSensorOption.icon: Int? get() = R.drawable.products_motion_sensor

/** A motion sensor option's group heading: the options are listed without one. */
val MotionSensorOption.group: GroupTitle? get() = null

/** An open/close sensor option's icon. */
val OpenCloseSensorOption.icon: Int? get() = R.drawable.icn_monochrome_openclosesensor_closed

/** An open/close sensor option's group heading: the options are listed without one. */
val OpenCloseSensorOption.group: GroupTitle? get() = null

/**
 * A water leak sensor option opened up: its icon and title, and a select button whose tap
 * (throttled by [lastClick]) hands the option to [onSelection] and folds the card ([expanded]).
 */
@Composable
fun BoxScope.ExpandedSensorOptions(option: WaterSensorOption, lastClick: ThrottledAction, onSelection: (Any?) -> Unit, expanded: MutableState<Boolean>) =
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        CollapsedSensorOption(option, expanded)
        TextButton(onClick = { lastClick.requestAction { onSelection(option); expanded.value = false } }) {
            Text(stringResource(R.string.sensor_option_select))
        }
    }

/** A water leak sensor option folded: its icon and title; a tap opens or folds the card ([expanded]). */
@Composable
fun CollapsedSensorOption(option: WaterSensorOption, expanded: MutableState<Boolean>) = Row(
    modifier = Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value },
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.CenterVertically,
) {
    Icon(painterResource(R.drawable.leakage_sensor), contentDescription = null)
    Text(option.title, color = AppTheme.colors().textPrimary)
}

/** A light time slot's row: its start time and its light level chip; a tap on the row calls [onClick], on the chip [onChipClick]. */
@Composable
fun TimeSlotContent(onClick: () -> Unit, onChipClick: () -> Unit, slot: LightColorTimeSlot) = Row(
    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(slot.formatTime(), color = AppTheme.colors().textPrimary)
    LightLevelChip(slot, onChipClick)
}

/** A lazy list screen under [topBar] ([TopBarLayout.TopBarWithInsets]; a scene's push settings). */
@Composable
fun TopBarLayout.TopBarWithList(
    topBar: TopBar,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit,
) = TopBarWithInsets(topBar = topBar, contentPadding = contentPadding, verticalArrangement = verticalArrangement, content = content)

/**
 * A scene's push settings list: a progress indicator while the sensors load, else one row per
 * sensor option; a tap on a motion or open/close sensor selects it, a water sensor is selected from
 * its opened card ([SceneEditorListener.onOptionSelected] with the sensor's id).
 */
fun LazyListScope.sceneEditorItems(state: SceneState, listener: SceneEditorListener) {
    if (state.isLoading) {
        item { CircularProgressIndicator(modifier = Modifier.padding(16.dp)) }
        return
    }
    items(state.items) { option ->
        when (option) {
            is MotionSensorOption -> OptionContent(option) { listener.onOptionSelected(option.id, true) }
            is OpenCloseSensorOption -> OpenCloseOptionContent(option) { listener.onOptionSelected(option.id, true) }
            is WaterSensorOption -> WaterSensorOptionContent(option) { listener.onOptionSelected(option.id, true) }
        }
    }
}
