@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import app.ui.overlay.MapRegion

/**
 * The energy zone map in the compiled call form (composer and change flags passed by hand) that
 * StudioComposable's energy screen uses. Drawing and tap handling are
 * [SceneEditorComposables.RenderTimeline]'s: [outline] is the region drawn with the solid outline,
 * [zones] are filled and tappable, and a tap passes the zone's id to [onZoneSelect].
 */
object EnergyZoneMap {

    @JvmStatic
    fun ZoneMap(
        modifier: Modifier,
        mapSize: Size,
        outline: MapRegion,
        zones: List<MapRegion>,
        selectedZoneId: String?,
        onZoneSelect: (String) -> Unit,
        composer: Composer?,
        changed: Int,
    ) = invokeComposable(composer as Composer) {
        SceneEditorComposables.RenderTimeline(
            modifier,
            mapSize,
            outline,
            zones,
            selectedZoneId.orEmpty(),
            onZoneSelect
        )
    }
}
