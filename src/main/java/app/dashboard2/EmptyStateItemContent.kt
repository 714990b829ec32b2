/*
 * Draws the dashboard's empty-state list item: a full-width header image cropped to a share of the
 * list's height, then a centered column with an icon, a headline and a secondary body text. The
 * caller passes the enclosing LazyItemScope because fillParentMaxHeight exists only inside that
 * scope. Spacing values and typography come from the app theme.
 */
package app.dashboard2

import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.LocalAppTypography
import app.theme.Spacing
import app.ui2.appColors

object EmptyStateItemContent {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column {
            // fillParentMaxHeight(0.36f) makes the header 36% of the list viewport's height, for
            // example 360dp for a 1000dp list. ContentScale.Crop fills that box by cutting the
            // edges off instead of letterboxing. A null contentDescription leaves the image out of
            // accessibility services.
            Image(
                painter = painterResource(2131232562),
                contentDescription = null,
                modifier = with(itemScope) { Modifier.fillMaxWidth().fillParentMaxHeight(0.36f) }
                    .padding(bottom = Spacing.contentPadding),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier.padding(horizontal = Spacing.contentPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Unlike the header, this icon carries a content description.
                Image(
                    painter = painterResource(2131231835),
                    contentDescription = stringResource(2132019407),
                    modifier = Modifier.padding(bottom = Spacing.contentPadding),
                )
                // fillMaxWidth lets TextAlign.Center center the text across the whole column, not
                // just inside the width of the wrapped text.
                Text(
                    text = stringResource(2132020062),
                    modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.textSpacing),
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.headline.medium,
                )
                // Same layout as the headline, with secondary text color and the regular body
                // style.
                Text(
                    text = stringResource(2132020061),
                    modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.textSpacing),
                    color = appColors().secondaryText,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body.regular,
                )
            }
        }
    }
}
