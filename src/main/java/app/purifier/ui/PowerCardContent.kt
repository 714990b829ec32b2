/*
 * Renders the body of a power card inside a caller's ColumnScope and picks one of two layouts by
 * kind. Kind 0 shows a centered large metric, a one-line secondary caption and, unless disabled, a
 * formatted line built from title. Every other kind shows a header with an icon, a large value, a
 * divider and a label row. All constructor values are fixed per instance, so each composition
 * shows the same content.
 */
package app.purifier.ui

import com.selravik.system2.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.CardDivider
import app.ui.components.MetricText
import components.StudioIcon
import app.ui.lambdas2.ComposeVariants
import ui.text.IconValue
import app.ui.text.ResourceIconValue
import app.ui.tokens.ColorTokens
import app.tokens.Dimens
import app.tokens.LocalAppTypography

class PowerCardContent(
    private val kind: Int,
    private val title: String?,
    private val subtitle: String?,
    private val disabled: Boolean
) {

    /**
     * The caller's ColumnScope is passed in explicitly so the kind 0 column can be centered with
     * align, which is only available inside that scope.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> {
                Column(modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }) {
                    Row(
                        modifier = Modifier.padding(2.dp),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
                    ) {
                        // A null subtitle shows as an empty metric; the row is still drawn.
                        val subtitleText = subtitle ?: ""
                        // alignByBaseline on both texts places the large metric and the smaller
                        // caption on one shared text baseline despite their different sizes.
                        MetricText(
                            subtitleText,
                            Modifier.alignByBaseline(),
                            ColorTokens.colors.textPrimary,
                            style = LocalAppTypography.current.headline.large
                        )
                        Text(
                            stringResource(2132021205),
                            Modifier.alignByBaseline(),
                            color = ColorTokens.colors.textSecondary,
                            maxLines = 1,
                            style = LocalAppTypography.current.body.regular
                        )
                    }
                    if (!disabled) {
                        // title.toString() turns a null title into the text "null" inside the
                        // formatted string.
                        Text(
                            stringResource(2132018658, title.toString()),
                            Modifier.padding(top = Dimens.textSpacing),
                            color = ColorTokens.colors.textSecondary,
                            style = LocalAppTypography.current.body.regular
                        )
                    }
                }
            }

            else -> {
                // All kinds other than 0, including negative ones, use this layout.
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        ComposeVariants.Primary.Title(stringResource(2132019850))
                        val iconValue: IconValue = ResourceIconValue(R.drawable.purifier_stand_icon_stand)
                        StudioIcon(iconValue, null)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimens.contentPadding, bottom = Dimens.contentPadding)
                    ) {
                        // When disabled the value row shows title, which may be null; otherwise
                        // this branch shows the fixed text "0 mW".
                        ComposeVariants.Accent.Value(if (disabled) title else "0 mW")
                    }
                    CardDivider()
                    Row(
                        modifier = Modifier
                            .padding(top = Dimens.sectionSpacing)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the label all the width left after the subtitle, which
                        // pushes the subtitle to the end of the row.
                        ComposeVariants.Primary.Label(
                            stringResource(2132019864),
                            Modifier.weight(1.0f).fillMaxWidth()
                        )
                        ComposeVariants.Accent.Label(
                            subtitle,
                            Modifier.padding(start = Dimens.contentPadding, end = Dimens.itemSpacing)
                        )
                    }
                }
            }
        }
    }
}
