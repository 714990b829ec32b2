@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/**
 * The top bars' action buttons in the form the hand-lowered screen parts call them (app.devices.onboarding
 * .ScreenLambda): with the composer and the change flags.
 */
object ActionButtons {

    /**
     * The close cross of a top bar (the shortcut remote screen's navigation icon, ScreenLambda kind 2), which calls
     * [onClick]. [tint] is a packed colour; 0 (unspecified) keeps the bar's content colour.
     */
    @JvmStatic
    fun IconActionButton(changed: Int, defaults: Int, tint: Long, composer: Composer, onClick: () -> Unit) {
        invokeComposable(composer) {
            IconButton(onClick = onClick) {
                Icon(
                    painterResource(R.drawable.ic_close),
                    contentDescription = stringResource(R.string.close_button),
                    tint = if (tint == 0L) LocalContentColor.current else Color(tint.toULong()),
                )
            }
        }
    }

    /** The "Done" text action of a top bar (ScreenLambda kind 17's confirm), which calls [onClick]. */
    @JvmStatic
    fun TextActionButton(onClick: () -> Unit, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            TextButton(onClick = onClick) {
                Text(stringResource(R.string.done))
            }
        }
    }
}
