package app.ui2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import com.selravik.system2.R
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType

// The sunset/sunrise trigger screen's pieces (EndTriggerComposablesKt) under the names it calls them by.

/** The top bar row's height ([toolbarPadding]). */
fun Modifier.topBarSize(): Modifier = toolbarPadding()

/** A tappable icon ([clickableIcon]). */
fun Modifier.iconClickable(onClick: () -> Unit): Modifier = clickableIcon(onClick)

/** A one-line text that scrolls sideways when it is too long for its place (the scene name in the top bar). */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.marqueeEffect(): Modifier = basicMarquee()

/** An icon image ([AppImage]) under the name the sunset top bar draws its buttons with. */
@Composable
fun SkapaImage(painter: Painter, colorFilter: ColorFilter?, contentDescription: String?, modifier: Modifier = Modifier) =
    AppImage(painter = painter, contentDescription = contentDescription, modifier = modifier, colorFilter = colorFilter)

/** The offset in minutes from the sun event (negative: before). */
val SunsetSunriseOffset.offsetMinutes: Int get() = offset

/**
 * The choice between sunrise and sunset: one option each, the chosen one filled; choosing calls
 * [onTypeChange] with the option's type.
 */
@Composable
fun TriggerTypeSelector(daylightType: SunsetSunriseTriggerType, onTypeChange: (SunsetSunriseTriggerType) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(Dimens.Small)) {
        SunsetSunriseTriggerType.entries.forEach { type ->
            RadioOption(
                text = stringResource(
                    if (type == SunsetSunriseTriggerType.Sunrise) R.string.studio_composable_sunrise_text
                    else R.string.studio_composable_sunset_text,
                ),
                style = if (type == daylightType) ItemStyleDefault else ItemStyleAlt,
                onClick = { if (type != daylightType) onTypeChange(type) },
            )
        }
    }
}
