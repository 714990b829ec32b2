package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.tokens.AppShapes
import app.tokens.Dimens

/**
 * The speaker screens' card (SpeakerComposables): [content] inside [contentPadding] on
 * [backgroundColor], framed by a [borderWidth] outline in the theme's border colour, with the
 * card's rounded corners.
 */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Dimens.large),
    backgroundColor: Color = appColors().surface,
    borderWidth: Dp = Dimens.borderWidth,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.card)
            .background(backgroundColor, AppShapes.card)
            .border(borderWidth, appColors().border, AppShapes.card)
            .padding(contentPadding),
        content = content,
    )
}

/**
 * The dismissible notice of a failed load (the speaker selection): shown while [error] is set,
 * with [error] as its text; OK and dismissing call [onDismiss] (app.ui.compose5.ShowDismissibleDialog).
 */
@Composable
fun ShowDismissibleDialog(onDismiss: () -> Unit, error: String?) {
    if (error == null) {
        app.ui.compose5.ShowDismissibleDialog(visible = false, onDismiss = onDismiss)
    } else {
        app.ui.compose5.ShowDismissibleDialog(visible = true, body = error, onDismiss = onDismiss)
    }
}
