@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The app's plain text under the shrunk name the hand-lowered rows call it by (app.ui.RoomItemContent's description line). */
object L5_2 {

    /**
     * [text] in [modifier] (the default one for a set bit 1 of [defaults]), in [color] packed in a Long (0 = the
     * style's), with [style]; [p4], [p5] and [p6] are values the rows leave to their defaults (bits 4 to 6).
     */
    @JvmStatic
    fun d(
        text: String?,
        modifier: Modifier?,
        color: Long,
        style: TextStyle,
        p4: Long,
        p5: Long,
        p6: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Text(
            text = text ?: "",
            modifier = if (defaults and 2 == 0 && modifier != null) modifier else Modifier,
            color = if (defaults and 4 == 0 && color != 0L) Color(color.toULong()) else Color.Unspecified,
            style = style,
        )
    }
}
