/*
 * Builds the Compose lambdas for one circadian preset. circadianPresetGraph measures the box's
 * maximum width and height in pixels and draws the preset's set-up items as a graph. It uses a
 * full-width modifier composed from circadianPresetClickable, so a tap reports the preset and its
 * name back through the callback.
 */
package app.devices.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.ui2.TextAnimUtils
import app.ui.compose5.CircadianComposables
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianConfigItem
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset

/** Modifier factory that makes a circadian preset clickable without an indication. */
fun circadianPresetClickable(
    callback: (CircadianPreset, String?) -> Unit,
    name: String?,
    preset: CircadianPreset,
): @Composable Modifier.() -> Modifier = {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(interactionSource, null) {
        // The remembered interaction source survives recomposition, and every click passes the
        // preset and name captured when the factory was built.
        callback(preset, name)
    }
}

/** BoxWithConstraints content drawing the preset's circadian graph once the box has a usable size. */
fun circadianPresetGraph(
    preset: CircadianPreset,
    callback: (CircadianPreset, String?) -> Unit,
    name: String?,
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val circadianSetUp: List<CircadianConfigItem> = preset.circadianSetUp

    val canvasWidth = TextAnimUtils.dpToPx(maxWidth)
    val canvasHeight = TextAnimUtils.dpToPx(maxHeight)

    if (circadianSetUp.isNotEmpty() && !(canvasWidth < 1f) && !(canvasHeight < 1f)) {
        // Nothing is drawn for a preset with no set-up items or for a box under one pixel on
        // either side, e.g. 0.4 px wide.
        CircadianComposables.drawCircadianGraph(
            confValues = circadianSetUp,
            modifier = Modifier.fillMaxWidth(1f).composed(factory = circadianPresetClickable(callback, name, preset)),
            canvasWidth = canvasWidth,
            canvasHeight = canvasHeight,
        )
    }
}
