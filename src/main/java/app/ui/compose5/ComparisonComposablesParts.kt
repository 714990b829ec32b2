package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.tokens.SkapaColors

// The energy comparison card's pieces (ComparisonComposables): the secondary icon colour, the
// card's illustration and the similar home group sheet.

/** A secondary icon (the comparison's information button): the secondary icon token. */
val SkapaColors.iconSecondary: Color get() = Color(textAndIcon2.toULong())

/** The card's illustration: [painter] drawn as an image. */
@Composable
fun ContentImage(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier) =
    Image(painter = painter, contentDescription = contentDescription, modifier = modifier)

/**
 * The similar home group sheet's body: one line per text of the group the home is compared with
 * (its string resources: home type, size, residents ...); a tap calls [onClick].
 */
@Composable
fun BoxScope.SimilarHomeGroupContent(similarHomeGroup: List<Int>, onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(Dimens.spaceS),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceS),
    ) {
        similarHomeGroup.forEach { text ->
            Text(stringResource(text), style = LocalAppTypography.current.body.regular)
        }
    }
}
