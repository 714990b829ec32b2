@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.navigation.args.DeviceIconMapper
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/** Room rows of the room pickers, in the compiled form the lowered room lists (DashboardItemRenderer) call. */
object RoomRows {

    /**
     * A room row tapped as a whole ([onClick]): the room's [icon] on a disc of the room's [color] (a colour id),
     * its [name] and a radio mark set while [isSelected].
     */
    @JvmStatic
    fun roomRow(
        icon: Int,
        changed: Int,
        composer: Composer,
        onClick: Function0<*>,
        color: String?,
        name: String,
        isSelected: Boolean,
    ) {
        invokeComposable(composer) {
            val tint = Color(DeviceIconMapper.getColorInt(LocalContext.current, color))
            RoomRow(icon, tint, name, isSelected) { onClick() }
        }
    }
}

/** A room row: [icon] on a disc in [color], [name], a radio mark set while [selected]; a tap calls [onClick]. */
@Composable
internal fun RoomRow(icon: Int, color: Color, name: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(40.dp).background(color, CircleShape), contentAlignment = Alignment.Center) {
            Icon(painterResource(icon), contentDescription = null)
        }
        Spacer(Modifier.width(Dimens.itemSpacing))
        Text(name, modifier = Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
        RadioButton(selected = selected, onClick = null)
    }
}
