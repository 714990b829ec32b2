/*
 * Builds the onboarding studio page: a title and a description over two rows of icon-and-label
 * features, all in a padded, start-aligned column that fills the space. IOSTooBar draws each row
 * and splits its width evenly among the (drawable, string) pairs it gets.
 */
package app.onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.compose2.ComposeText
import app.ui.compose2.LabelText
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

@Composable
internal fun ColumnScope.OnboardingStudioContent() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.f, vertical = Dimens.d),
        verticalArrangement = Arrangement.spacedBy(Dimens.d),
        horizontalAlignment = Alignment.Start
    ) {
        LabelText(text = stringResource(R.string.OnboardingStudioTitle))
        ComposeText(text = stringResource(R.string.OnboardingStudioDescription))
        // Adds Dimens.a of height on top of the Dimens.d gaps that spacedBy puts around it, which
        // widens the space before the feature rows.
        Spacer(modifier = Modifier.height(Dimens.a))
        IOSTooBar(
            R.drawable.ic_scene to R.string.OnboardingStudioFeature,
            R.drawable.ic_sunset to R.string.OnboardingStudioProduct
        )
        // With two pairs, as in both rows here, each feature takes half the row width less half of
        // the Dimens.d gap.
        IOSTooBar(
            R.drawable.onboarding_studio_content_ios_too_bar to R.string.onboarding_studio_content_ios_too_bar,
            R.drawable.onboarding_studio_content_ios_too_bar_2 to R.string.onboarding_studio_content_ios_too_bar_2
        )
    }
}

/**
 * One row of the studio page's feature list: each (drawable, string) pair is an icon with its label
 * under it, and the pairs stand side by side in equal widths.
 */
@Composable
internal fun IOSTooBar(vararg features: Pair<Int, Int>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.d),
    ) {
        // Destructures each pair. weight(1f) on every column gives all features the same share of
        // the row, so three pairs would get a third each after spacing.
        features.forEach { (iconRes, textRes) ->
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(Dimens.a),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription makes accessibility services skip the icon, which
                // leaves the label below to name the feature.
                Image(painter = painterResource(iconRes), contentDescription = null)
                ComposeText(text = stringResource(textRes))
            }
        }
    }
}
