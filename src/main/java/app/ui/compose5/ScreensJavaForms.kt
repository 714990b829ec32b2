@file:JvmMultifileClass
@file:JvmName("Screens")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/**
 * The back action of a top bar in the compiled argument order the Java bodies call it through the Screens facade
 * (app/dashboard/ui/DeviceSelectionScreens.java kind 7: the shortcut screen's navigation icon, whose click goes back a
 * page or leaves the screen): the back arrow, in [tint] unless the lowest bit of [defaults] keeps the content colour;
 * a click calls [onClick]. Same form as [TintedIconButton]'s lowered one.
 */
@JvmName("ActionButton")
@Suppress("UNUSED_PARAMETER")
fun BackActionButtonLowered(changed: Int, defaults: Int, tint: Long, composer: Composer?, onClick: () -> Unit) =
    invokeComposable(composer as Composer) {
        IconButton(onClick = onClick) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.back_button),
                tint = if (defaults and 1 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
    }
