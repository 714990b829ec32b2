@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.navigation.args.DeviceIconMapper
import app.tokens.Dimens

/** A room's colour marks in the compiled call form the device-set editor's room chip uses. */
object RoomColorViews {

    /**
     * One round dot per colour resource in [colorRes], side by side. [unused1] is 0 from the only
     * caller and is not read.
     */
    @JvmStatic
    fun RoomColors(colorRes: List<Int>, unused1: Long, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Row(horizontalArrangement = Arrangement.spacedBy(Dimens.spacingTiny)) {
                colorRes.forEach { res ->
                    Box(Modifier.size(12.dp).background(colorResource(res), CircleShape))
                }
            }
        }
    }
}

/** The colour resource of a room colour name ([DeviceIconMapper.colorResFromName]), the form the room chip reads. */
fun DeviceIconMapper.roomColor(colorName: String?): Int = colorResFromName(colorName)
