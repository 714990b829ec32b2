/*
 * Defines the studio screen body as a composable lambda on StudioScreenScope: a full-width
 * animation box, then a padded column of text.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import skapa.LocalSkapaTypesets
import studio.StudioScreenScope
import studio.screenPadding
import ui.StudioAnimation

/** Studio screen content: an endlessly repeating animation above a title and a description. */
val StudioScreenContent: @Composable StudioScreenScope.() -> Unit = {
    Column(modifier = contentModifier()) {
        // Full width plus screen padding bounds the area, and the animation then fills that whole
        // area.
        Box(modifier = Modifier.fillMaxWidth(1f).screenPadding()) {
            StudioAnimation(iterations = Int.MAX_VALUE, modifier = Modifier.fillMaxSize(1f))
        }
        // Adds a top gap below the animation on top of the screen padding, and puts a fixed gap
        // between the title and the description.
        Column(
            modifier = Modifier.screenPadding().padding(top = Dimens.contentTopPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens.textSpacing)
        ) {
            // Both text styles are read from the typesets provided through the composition, so
            // they follow whatever typesets are current.
            Text(stringResource(2132020159), style = LocalSkapaTypesets.current.heading.title)
            Text(stringResource(2132020158), style = LocalSkapaTypesets.current.body.regular)
        }
    }
}
