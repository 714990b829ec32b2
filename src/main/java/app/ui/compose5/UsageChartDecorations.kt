package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.TextRole

/*
 * The small pieces around the energy usage graph (TortaTixUsageContent): its warning and info
 * icons, the badge that flags the graph while the power-of-attorney state needs attention, the
 * legend of the bars' colour scale, and a label with a leading icon.
 */

/** The warning sign, in the theme's warning colour. */
@Composable
fun WarningIcon() =
    Icon(painterResource(R.drawable.btn_warning_large), contentDescription = null, modifier = Modifier.size(16.dp), tint = AppTheme.colors().warning)

/** The information sign, in the primary text colour. */
@Composable
fun InfoIcon() =
    Icon(painterResource(R.drawable.ic_info), contentDescription = null, modifier = Modifier.size(16.dp), tint = AppTheme.colors().textPrimary)

/** A round badge with the warning sign, laid over the graph's corner. */
@Composable
fun PoaWarningBadge(modifier: Modifier = Modifier) =
    Box(
        modifier = modifier.background(AppTheme.colors().surface, CircleShape).padding(4.dp),
        contentAlignment = Alignment.Center,
    ) { WarningIcon() }

/** The legend of the bars' colour scale: a strip from the lightest to the strongest accent, between its low and high labels. */
@Composable
fun GradientLegend(modifier: Modifier = Modifier) {
    val accent = AppTheme.colors().accent
    Row(
        modifier = modifier.padding(horizontal = Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.b),
    ) {
        app.ui2.AppText(text = stringResource(R.string.usage_legend_low), color = AppTheme.colors().textSecondary)
        Box(
            Modifier
                .width(96.dp)
                .height(8.dp)
                .background(Brush.horizontalGradient(listOf(accent.copy(alpha = 0.2f), accent)), RoundedCornerShape(4.dp))
        )
        app.ui2.AppText(text = stringResource(R.string.usage_legend_high), color = AppTheme.colors().textSecondary)
    }
}

/** [text] in this role with [icon] drawn before it. */
@Composable
fun TextRole.LabelWithIcon(text: String, modifier: Modifier = Modifier, icon: @Composable () -> Unit) =
    Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(Dimens.b)) {
        icon()
        this@LabelWithIcon.invoke(text)
    }
