/*
 * Draws a full-width outlined card holding an info icon and a "Learn more" label, with colours
 * from LocalAppColors. Tapping inside the card calls the given handler.
 */
package app.ui.compose5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.LocalAppColors
import com.selravik.system2.R

/**
 * The card that opens a learning module about the screen's options (the scene's end-trigger choice,
 * scene.trigger.ui.SceneTriggerScreenContent): an info icon and "Learn more" in an outlined card; a tap calls [onClick].
 */
@Composable
fun LearningModuleCard(onClick: () -> Unit) {
    val colors = LocalAppColors.current
    // The Surface supplies the 8 dp rounded shape, the 1 dp outline border and the background
    // fill. The horizontal padding is applied outside the Surface, so the card is inset from the
    // screen edges.
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, colors.outline),
        color = colors.background,
    ) {
        // clickable comes before padding, so taps on the padding area also reach onClick and the
        // whole inner area of the card is the touch target.
        Row(
            Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimens.contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // contentDescription is null, so accessibility services read only the label text
            // beside the icon.
            Icon(Icons.Outlined.Info, contentDescription = null, tint = colors.accent)
            Spacer(Modifier.width(Dimens.itemSpacing))
            Text(stringResource(R.string.button_learn_more), style = LocalAppTypography.current.body.regular, color = colors.textPrimary)
        }
    }
}
