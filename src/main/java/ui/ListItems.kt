@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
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
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The list parts of the scene trigger screens, in the compiled form ScreenSectionLambda's sections call them: the
 * time trigger step (kind 3) is its title, its description and the chosen time, which opens the time choice when
 * tapped.
 */
object ListItems {

    @JvmStatic
    fun TimeTriggerTitle(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(
            stringResource(R.string.screen_section_lambda_time_title),
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            style = LocalAppTypography.current.heading.small,
            color = LocalAppColors.current.textPrimary,
        )
    }

    @JvmStatic
    fun TimeTriggerDescription(composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(
            stringResource(R.string.screen_section_lambda_time_description),
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
            style = LocalAppTypography.current.body.regular,
            color = LocalAppColors.current.textSecondary,
        )
    }

    /** [time] in the phone's short time format; a tap runs [onClick] (the time choice). */
    @JvmStatic
    fun TimeTriggerPicker(time: LocalTime, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(
            time.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)),
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)
                .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            style = LocalAppTypography.current.heading.medium,
            color = LocalAppColors.current.textPrimary,
        )
    }

    /**
     * A list row in the compiled form ScreenSectionLambda's sections call it: [title] (a [listitem.TitleText], a [listitem.LabelText]
     * or a text), an optional leading [icon] (a drawable resource), the row's [size] and its [trailing] part (a radio button,
     * whose tap the whole row takes, or content of its own). Bit 0 of [defaults] leaves [modifier] at its default.
     */
    @JvmStatic
    fun ListItem(
        modifier: Modifier?, title: Any?, icon: Int?, size: design.ListItemSize, trailing: listitem.ListItemTrailing?,
        onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        val colors = LocalAppColors.current
        val verticalPadding = when (size) {
            design.ListItemSize.Small -> Dimens.itemSpacing / 2
            design.ListItemSize.Medium -> Dimens.itemSpacing
            design.ListItemSize.Large -> Dimens.itemSpacing * 2
        }
        val radio = trailing as? listitem.RadioTrailing
        val click = radio?.onClick ?: onClick
        val rowModifier = (if (defaults and 1 != 0 || modifier == null) Modifier else modifier).fillMaxWidth()
            .let { if (click != null) it.clickable(onClick = click) else it }
            .padding(vertical = verticalPadding)
        androidx.compose.foundation.layout.Row(rowModifier, verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            if (icon != null && icon != 0) {
                androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(icon), contentDescription = null, tint = colors.textPrimary)
                androidx.compose.foundation.layout.Spacer(Modifier.padding(start = Dimens.itemSpacing))
            }
            Text(
                when (title) {
                    is listitem.TitleText -> title.text
                    is listitem.LabelText -> title.text
                    else -> title?.toString().orEmpty()
                },
                modifier = Modifier.weight(1f),
                style = if (title is listitem.TitleText) LocalAppTypography.current.heading.small else LocalAppTypography.current.body.regular,
                color = colors.textPrimary,
            )
            when (trailing) {
                is listitem.RadioTrailing -> androidx.compose.material3.RadioButton(selected = trailing.selected, onClick = null)
                is listitem.CustomTrailing -> {
                    @Suppress("UNCHECKED_CAST")
                    (trailing.content as @androidx.compose.runtime.Composable () -> Unit)()
                }
                is listitem.ButtonTrailing -> androidx.compose.material3.TextButton(onClick = trailing.onClick) { Text(trailing.label) }
                null -> {}
            }
        }
    }
}
