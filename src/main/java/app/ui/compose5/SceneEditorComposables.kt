/*
 * Draws a canvas of map regions that reacts to pointer input, and lays out the scene detail screen
 * with the view model's back, edit and save handlers. RenderTimelinePacked unpacks a Long into a
 * Size and forwards it to RenderTimeline. RenderTimeline remembers the canvas dimensions, a
 * rotation value and the selected id. It hands that same rotation and selection state to both the
 * gesture job and the canvas drawer, so the two share it. A reflection helper finds a callable's
 * only instance parameter.
 */
package app.ui.compose5

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import app.scenes.detail.SceneDetailState
import app.scenes.detail.SceneDetailViewModel
import app.ui.overlay.EnergyZoneCanvasDrawer
import app.ui.overlay.energyZoneUpdateJob
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.overlay.MapRegion
import app.ui2.AppTheme
import kotlin.reflect.KCallable
import kotlin.reflect.KParameter

object SceneEditorComposables {

    /**
     * [RenderTimeline] in the form the compiled restart lambda calls it (app.control2.ComposeActionWrapper kind 1):
     * the canvas size packed as Size keeps it (width's bits high, height's low).
     */
    @Composable
    @JvmStatic
    @JvmName("RenderTimeline")
    fun RenderTimelinePacked(
        modifier: Modifier,
        canvasSize: Long,
        selected: MapRegion,
        regions: List<MapRegion>,
        initialSelection: String,
        onSelect: (String) -> Unit
    ) = RenderTimeline(
        modifier,
        Size(Float.fromBits((canvasSize ushr 32).toInt()), Float.fromBits(canvasSize.toInt())),
        selected,
        regions,
        initialSelection,
        onSelect,
    )

    @Composable
    @JvmStatic
    fun RenderTimeline(
        modifier: Modifier,
        canvasSize: Size,
        selected: MapRegion,
        regions: List<MapRegion>,
        initialSelection: String,
        onSelect: (String) -> Unit
    ) {
        val highlightColor = AppTheme.colors.highlightColor
        val baseColor = AppTheme.colors.baseColor

        // LinkedHashMap keeps the regions' order; if two regions share an id, the later one's
        // color replaces the earlier one's.
        val colorMap = regions.associateTo(LinkedHashMap()) {
            it.id to colorResource(it.colorRes)
        }

        // Width and height are captured once and never drop below one pixel
        val scaleFactor = remember { maxOf(canvasSize.width, 1.0f) }
        val panX = remember { maxOf(canvasSize.height, 1.0f) }
        val rotationAngle = remember { mutableFloatStateOf(1.0f) }
        // The selection resets to initialSelection whenever that key changes; otherwise later
        // writes to this state persist across recompositions.
        val timerId = remember(initialSelection) { mutableStateOf<String?>(initialSelection) }

        // Keyed on regions, timerId and onSelect, so a new list or callback yields a new handler.
        // rotationAngle needs no key because its state object lives as long as the composition.
        val timelineGestureHandler: suspend PointerInputScope.() -> Unit = remember(regions, timerId, onSelect) {
            { energyZoneUpdateJob(regions, onSelect, rotationAngle, timerId) }
        }

        // The drawer is rebuilt when any key changes; scaleFactor, panX and rotationAngle are
        // remembered once, so they are not keys.
        val canvasDrawer = remember(regions, timerId, colorMap, baseColor, highlightColor, selected) {
            EnergyZoneCanvasDrawer(
                scaleFactor,
                panX,
                rotationAngle,
                regions,
                selected,
                highlightColor,
                colorMap,
                baseColor,
                timerId
            )
        }

        // The aspect ratio is width over height, so a 400 by 200 size gives 2 and the height
        // follows the width. pointerInput restarts its job only when the handler instance changes.
        Canvas(
            modifier = modifier
                .aspectRatio(scaleFactor / panX)
                .pointerInput(timelineGestureHandler, timelineGestureHandler),
            onDraw = canvasDrawer
        )
    }

    @Composable
    fun RenderActionBar(
        state: SceneDetailState,
        viewModel: SceneDetailViewModel
    ) {
        // The scaffold gets the title already resolved to a string and the view model's methods as
        // references for back, edit and save.
        SceneDetailScaffold(
            state.title.asString(),
            state.details,
            state.isEditable,
            state.isSavable,
            viewModel::goBack,
            viewModel::goToEdit,
            viewModel::saveScene
        ) {
            SceneDetailContent(state)
        }
    }

    /**
     * Returns the instance parameter only when exactly one exists; none, or a second one, gives
     * null.
     */
    fun KCallable<*>.findSoleVarianceParameter(): KParameter? {
        var result: KParameter? = null
        var found = false
        for (parameter in parameters) {
            if (parameter.kind == KParameter.Kind.INSTANCE) {
                if (!found) {
                    result = parameter
                    found = true
                } else {
                    // More than one match found
                    return null
                }
            }
        }
        return if (found) result else null
    }
}
