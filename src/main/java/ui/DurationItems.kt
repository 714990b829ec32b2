/*
 * Supplies the three pieces of the duration step as static functions that take the caller's
 * composer and wrap their body in invokeComposable. Title and description are fixed strings; only
 * the picker depends on its input, turning a count of seconds into localized text.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import com.selravik.system2.R
import java.util.concurrent.TimeUnit

/**
 * The scene trigger's duration step (ScreenSectionLambda kind 0), in the compiled form the section calls: its title,
 * its description, and the chosen duration, which opens the duration choice when tapped.
 */
object DurationItems {

    /**
     * The heading uses both horizontal padding and item spacing, while the description below it
     * uses horizontal padding alone.
     */
    @JvmStatic
    fun DurationTitle(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(
            stringResource(R.string.product_detail_scene__trigger_duration),
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            style = LocalAppTypography.current.heading.small,
            color = LocalAppColors.current.textPrimary,
        )
    }

    @JvmStatic
    fun DurationDescription(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(
            stringResource(R.string.product_detail_scene__trigger_duration_hint),
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
            style = LocalAppTypography.current.body.regular,
            color = LocalAppColors.current.textSecondary,
        )
    }

    /** [seconds] as hours and minutes (or minutes alone); a tap runs [onClick] (the duration choice). */
    @JvmStatic
    fun DurationPicker(modifier: Modifier, seconds: Long, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            // Conversion truncates, so leftover seconds are dropped: 59 seconds gives 0 minutes
            // and the text shows 0.
            val hours = TimeUnit.SECONDS.toHours(seconds)
            // Minutes are reduced modulo 60 to the part left after whole hours, for example 5400
            // seconds gives 1 hour and 30 minutes.
            val minutes = TimeUnit.SECONDS.toMinutes(seconds) % 60
            // The hours form is used only from one hour upward, so 2700 seconds shows as 45
            // minutes, and hours are not capped (90000 seconds gives 25 hours and 0 minutes).
            val text = if (hours > 0) {
                stringResource(R.string.duration_format_hr_min, hours.toString(), minutes.toString())
            } else {
                stringResource(R.string.duration_format_min, minutes.toString())
            }
            // The caller's modifier starts the chain, and clickable before padding puts the padded
            // area inside the tap target.
            Text(
                text,
                modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.itemSpacing),
                style = LocalAppTypography.current.heading.medium,
                color = LocalAppColors.current.textPrimary,
            )
        }
}
