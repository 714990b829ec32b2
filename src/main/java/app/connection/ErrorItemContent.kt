/*
 * Draws a lazy-list error item: a centered column with a hub image on top, then a padded title and
 * message styled from the current typesets and theme colours.
 */
package app.connection

import com.selravik.system2.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui2.AppTheme
import app.ui2.stringResource

@Composable
fun LazyItemScope.ErrorItemContent() {
    // Typesets come from the nearest provider of typesetsLocal in the composition.
    val typesets = SkapaTypesetFactory.typesetsLocal.current
    Column(
        Modifier
            .background(color = AppTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillParentMaxHeight(0.36f) makes the image 36% of the parent lazy list's height, which
        // needs the LazyItemScope receiver. ContentScale.Fit keeps the drawable's aspect ratio
        // inside that box, and with no contentDescription, accessibility services skip the image.
        Image(
            painter = painterResource(R.drawable.ic_vina_hub_3),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .fillParentMaxHeight(0.36f)
                .padding(bottom = Dimens.contentPadding),
            contentScale = ContentScale.Fit
        )
        // The padding on the inner column applies only to the texts, so the image stays full
        // width.
        Column(
            modifier = Modifier.padding(horizontal = Dimens.contentPadding)
        ) {
            Text(
                stringResource(R.string.nc_retry_fragment_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.textSpacing),
                style = typesets.heading.style
            )
            Text(
                stringResource(R.string.nc_retry_fragment_message),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.textSpacing),
                style = typesets.body.style,
                color = AppTheme.colors.bodyText
            )
        }
    }
}
