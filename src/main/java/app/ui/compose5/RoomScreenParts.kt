package app.ui.compose5

import airquality.ui.state.ExplainedState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import app.airpurifier.edit.PurifierActions
import app.airpurifier.edit.PurifierState
import app.compose.card.AirPurifierContent
import app.device.model.AirQualityReading
import app.ui.animation.CompletionAnimation
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel
import ui.text.GroupTitle

// The air purifiers' screen (RoomScreen: the purifier control screen and the room's purifier group) and the
// completion screen, in the pieces RoomScreens calls, and the state and action reads they take.

/**
 * The frame of a screen a scene step can edit: the bar with back, [title] and, while allowed, Edit and Save; the
 * [headerInfo] line under it, then [content] ([SceneDetailScaffold], the same frame).
 */
@Composable
fun SceneEditScaffold(
    title: String,
    headerInfo: String?,
    isEditEnabled: Boolean,
    isSaveEnabled: Boolean,
    onBack: () -> Unit,
    onEdit: () -> Unit,
    onSave: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = SceneDetailScaffold(title, headerInfo, isEditEnabled, isSaveEnabled, onBack, onEdit, onSave, content)

/**
 * The purifiers' controls ([AirPurifierContent]'s purifier form: the air quality chip, which opens the explainer
 * sheet through [explainerSheetVisible], the fan ring slid by [offset] while the fan runs, the mode, speed, child lock
 * and status light controls), laid out in the space the screen leaves.
 */
@Composable
fun RoomScreenContent(
    state: PurifierState,
    offset: Long,
    actions: PurifierActions,
    explainerSheetVisible: MutableState<Boolean>,
) {
    val content = remember(state, offset, actions, explainerSheetVisible) {
        AirPurifierContent(state, offset, actions, explainerSheetVisible)
    }
    BoxWithConstraints(Modifier.fillMaxSize()) { content(this) }
}

/**
 * The air quality reading's explainer sheet in the order the purifier screen hands the explained state's values:
 * the compiled [AirQualityComposables.MetricsSheet] with the title resource [headerIconRes], the reading [title] at
 * [levelIndex], the level colours (faded for the sheet's inactive levels), the reading's label [subtitle], the
 * explanation [description] and the pointer's place [currentValue]; [onDismiss] closes it. The sheet draws the levels
 * by colour, so [levelLabels] and [ranges] are not shown (as the sensor screen's form decides).
 */
@Composable
fun MetricsSheet(
    headerIconRes: Int,
    scrollConnection: NestedScrollConnection,
    levelIcons: Map<AirQualityMetricLevel, Color>?,
    levelIndex: AirQualityMetricLevel?,
    title: AirQualityReading?,
    description: Int,
    levelLabels: Map<AirQualityMetricLevel, GroupTitle>,
    ranges: Map<AirQualityMetricLevel, Float>,
    subtitle: String?,
    rangeColors: Map<AirQualityMetricLevel, Color>?,
    currentValue: Float?,
    onDismiss: () -> Unit,
) {
    val faded = levelIcons?.mapValues { it.value.copy(alpha = 0.3f) }
    AirQualityComposables.MetricsSheet(
        headerIconRes, scrollConnection, null, description, title, levelIndex, levelIcons, faded, subtitle,
        rangeColors, currentValue, onDismiss, currentComposer, 0, 0,
    )
}

/** The completion screen: the finished animation, then [onCompleted]. */
@Composable
fun CompletionContent(onCompleted: () -> Unit) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        CompletionAnimation(onAnimationFinished = onCompleted)
    }
}

/** The purifiers' name (the product, the room or the home), as the screen's bar shows it. */
val PurifierState.title: GroupTitle get() = groupTitle

/** The line under the bar: the room the purifiers are in, none while it is not known. */
val PurifierState.headerInfo: String? get() = roomName.ifEmpty { null }

/** Whether the bar offers Edit (the purifier's edit screen). */
val PurifierState.isEditEnabled: Boolean get() = showEdit

/** Whether the bar offers Save. */
val PurifierState.isSaveEnabled: Boolean get() = showSave

/** Back: the purifier screen closes (the view model's AutoModeAction, which the event handler finishes on). */
fun PurifierActions.goBack() = turnOff()

/** Edit: the first purifier's edit screen opens (the view model's GoToEdit). */
fun PurifierActions.goToEdit() = turnOn()

/**
 * Save: the interface's remaining action (toggle; the card's controls take the others: mode, speed, child lock,
 * status light, offline help). The purifier view model leaves showSave off, so it offers no Save.
 */
fun PurifierActions.saveScene() = toggle()

/** The sheet's title resource. */
val ExplainedState.headerIconRes: Int get() = titleResource

/** The level the reading is at. */
val ExplainedState.levelIndex: AirQualityMetricLevel? get() = level

/** The reading the sheet explains. */
val ExplainedState.title: AirQualityReading? get() = type

/** The explanation's text resource. */
val ExplainedState.description: Int get() = explanationResource

/** The reading's label. */
val ExplainedState.subtitleTextId: GroupTitle? get() = label

/** The colours of the levels. */
val ExplainedState.rangeColors: Map<AirQualityMetricLevel, Color>? get() = levelIcons

/** Where the pointer stands on the levels' scale. */
val ExplainedState.currentValue: Float? get() = valuePointerOffsetBias
