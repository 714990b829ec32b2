package app.ui2

import androidx.compose.ui.Modifier
import app.icon.CustomIcon2
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.RoomIcon
import icons.IconToken

// The icon and click helpers the room models and rows (app.ui.compose5 RoomScreens) call.

/** The product icon of a device's icon token, or null when the token names none. */
fun productIconForToken(token: IconToken): ProductIcon? = token.toProductIcon()

/** The room icon stored under the key [icon] (an unknown or missing key gets the arm chair). */
fun roomProductIcon(icon: String?): RoomIcon = IconUtils2.parseRoomIcon(icon)

/** The drawable of a product or room icon. */
fun iconRes(icon: CustomIcon2): Int = IconUtils.getIconResId(icon)

/** A click that ignores the repeated taps of a double tap ([debouncedClickable]). */
fun Modifier.safeClickable(onClick: () -> Unit): Modifier = debouncedClickable(onClick)
