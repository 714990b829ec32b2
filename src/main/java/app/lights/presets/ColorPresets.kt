@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lights.presets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.lights.detail.LightDetailActions
import app.lights.detail.LightLevelControls
import app.tokens.Spacing
import app.ui2.LocalAppColors
import com.selravik.system2.R

/** One colour or colour-temperature preset of a light, as the swatch colour (ARGB) it shows. */
data class ColorPreset(val id: String, val color: Int)

/** The light detail screen's preset row (StudioComposable kind 1). */
object ColorPresets {
    private val swatchSize = 40.dp

    /** One round swatch per preset; the selected one is ringed; a tap hands the preset to [actions]. */
    @JvmStatic
    fun PresetRow(
        presets: List<ColorPreset>,
        selectedPreset: ColorPreset?,
        actions: LightDetailActions,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        val ring = LocalAppColors.current.accent
        val description = stringResource(R.string.color_preset_description)
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.space100)) {
            presets.forEach { preset ->
                val selected = preset == selectedPreset
                Box(
                    Modifier.size(swatchSize).clip(CircleShape)
                        .then(if (selected) Modifier.border(3.dp, ring, CircleShape) else Modifier)
                        .background(Color(preset.color), CircleShape)
                        .semantics { contentDescription = description }
                        .clickable { (actions as LightLevelControls).selectPreset(preset) }
                )
            }
        }
    }

    /** Keeps the preset row's height while the light is off. */
    @JvmStatic
    fun PresetsPlaceholder(composer: Composer, changed: Int) = invokeComposable(composer) {
        Box(Modifier.height(swatchSize))
    }
}
