package app.ui.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppDivider
import app.ui2.AppTheme

/** One labelled value of a details screen. */
data class DetailsRow(val label: String, val value: String)

/**
 * A details screen (StudioValueViews.showDetailsScreen): [title] and [subtitle] in the header,
 * [rows] of labelled values in the body.
 */
data class DetailsState(val title: String, val subtitle: String? = null, val rows: List<DetailsRow> = emptyList())

/** The details screen's header: the title, and the subtitle below it when there is one. */
@Composable
fun DetailsHeader(state: DetailsState) {
    Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
        Text(
            state.title,
            color = AppTheme.palette.contentPrimary,
            style = LocalAppTypography.current.heading.medium
        )
        state.subtitle?.let {
            Text(it, color = AppTheme.palette.contentSecondary, style = LocalAppTypography.current.body.medium)
        }
    }
}

/**
 * The details screen's rows, shown while [visible]; drawn dimmed unless [enabled].
 */
@Composable
fun DetailsBody(enabled: Boolean, state: DetailsState, visible: Boolean) {
    val color = if (enabled) AppTheme.palette.contentPrimary else AppTheme.palette.contentDisabled
    AnimatedVisibility(visible) {
        Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding)) {
            state.rows.forEach { row ->
                Row(
                    Modifier.fillMaxWidth().padding(vertical = Dimens.horizontalPadding),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(row.label, Modifier.weight(1f), color = color, style = LocalAppTypography.current.body.medium)
                    Text(row.value, Modifier.padding(start = Dimens.gap), color = color, style = LocalAppTypography.current.body.medium)
                }
                AppDivider()
            }
        }
    }
}
