/*
 * Defines three fixed rows for a lazy list. Each enum constant carries a composable lambda with a
 * LazyItemScope receiver, so it can be emitted directly as an item's content. The header shows a
 * title with a subtitle followed by a spacer, while the tip and the footer each show one
 * secondary-style text whose padding sets its gap from neighbouring rows.
 */
package app.energy.appliances

import com.selravik.system2.R
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import app.ui2.SubtitledTitle
import app.ui2.stringResource
import androidx.compose.foundation.layout.Spacer

/**
 * Items in the appliance list.
 */
internal enum class ApplianceItemContent(
    val content: @Composable LazyItemScope.() -> Unit
) {

    HeaderItem({
        SubtitledTitle(
            title = stringResource(R.string.add_appliance_title),
            subtitle = stringResource(R.string.add_appliance_subtitle)
        )

        // The medium-height spacer keeps the next row away from the subtitle.
        Spacer(Modifier.height(Dimens.spacingMedium))
    }),

    TipItem({
        ComposeVariants.secondary.Text(
            text = stringResource(R.string.button_primary_desc_tips),
            modifier = Modifier.padding(top = Dimens.spacingMedium, bottom = Dimens.spacingSmall)
        )
    }),

    FooterItem({
        ComposeVariants.secondary.Text(
            text = stringResource(R.string.other_appliance_title),
            modifier = Modifier.padding(
                top = Dimens.spacingLarge,
                bottom = Dimens.spacingSmall
            )
        )
    })

}
