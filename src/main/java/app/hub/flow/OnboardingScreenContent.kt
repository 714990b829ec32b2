/*
 * Supplies the content shown during the hub search: a full-width, horizontally centered column
 * with the onboarding image above the searching caption, spaced by the theme's standard gap.
 */
package app.hub.flow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.tokens.Dimens
import app.tokens.SkapaTheme
import app.ui.components.AnimatedBlurBox
import app.ui.layout.BasicText

/**
 * Declared as a ColumnScope extension lambda, so it can only be invoked inside a Column or similar
 * scope that provides that receiver.
 */
internal val OnboardingScreenContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Width is applied before padding, so the 1 dp inset is taken from inside the 200 dp,
        // leaving 198 dp for the image.
        AnimatedBlurBox(
            modifier = Modifier
                .width(200.dp)
                .padding(1.dp),
            drawableResId = R.drawable.image_hub_onboarding,
            bodyContent = true,
        )

        // Horizontal padding reuses the column spacing so the centered caption keeps clear of the
        // edges.
        BasicText(
            text = stringResource(R.string.hub_onboarding_searching),
            modifier = Modifier.padding(horizontal = Dimens.spacing),
            style = SkapaTheme.typesets.caption,
            alignment = TextAlign.Center,
        )
    }
}
