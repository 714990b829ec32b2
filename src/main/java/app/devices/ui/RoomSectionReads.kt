@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color
import com.selravik.system2.domain.model.units.RoomColor

// What the scene item rows (RoomSectionLambda) read, under the names and forms they use.

/** The scene's name (the item's title). */
internal val SceneItem.name: String get() = title

/** The room colours the item's badge strip shows (its badge colours that are room colours). */
internal val SceneItem.colors: List<RoomColor> get() = badgeColors.filterIsInstance<RoomColor>()

/**
 * The room colour strip (app.ui.compose5.roomColorStrip) in the compiled form the row calls it: the colour resources,
 * the border colour as its packed value, the composer and the changed flags.
 */
internal fun roomColorStrip(roomColors: List<Int>, borderColor: Long, composer: Composer, changed: Int) =
    invokeComposable(composer) { app.ui.compose5.roomColorStrip(roomColors, Color(borderColor.toULong())) }
