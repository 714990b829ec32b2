package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens

/**
 * An error block in the form of app.ui.compose5's ErrorMessage: [title] as a heading with [message] as
 * body text below it.
 */
@Composable
fun ErrorMessage(modifier: Modifier = Modifier, title: String, message: String) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.spaceXSmall)) {
        TextVariant.Heading.Text(title)
        TextVariant.Body.Text(message)
    }
}
