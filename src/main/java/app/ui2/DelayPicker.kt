@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.LocalAppTypography
import app.tokens.Spacing
import com.selravik.system2.R

/**
 * The delay picker's pieces in the compiled form the hand-lowered delay dialog (app.dashboard.SunsetSunrise mode 0)
 * calls: its title, the hours-and-minutes picker and the clear / confirm buttons, in the app's theme.
 */
object DelayPicker {
    /** The dialog's title. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun title(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(
            text = stringResource(R.string.delay_picker_title),
            modifier = Modifier.padding(top = Spacing.large, start = Spacing.large, end = Spacing.large),
            color = AppTheme.colors.textPrimary,
            style = LocalAppTypography.current.body.regular,
        )
    }

    /** The delay in seconds [value] as hours and minutes; each change hands the new total to [onValueChange]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun picker(value: Long, onValueChange: (Long) -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) { DurationPicker(value, onValueChange) }

    /** Clear (only while a delay is set, [hasValue]) and OK. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun buttons(hasValue: Boolean, onClear: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onClear, enabled = hasValue) {
                    Text(stringResource(R.string.delay_picker_clear), color = AppTheme.colors.textAction)
                }
                TextButton(onClick = onConfirm) {
                    Text(stringResource(R.string.ok), color = AppTheme.colors.textAction)
                }
            }
        }
}
