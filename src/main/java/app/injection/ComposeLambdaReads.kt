package app.injection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.SkapaColors
import app.ui2.TextTone
import app.ui2.TextVariant

// What ComposeLambda's kinds 18, 19 and the last branch read, under the names they use.

/** The subdued text colour of the Skapa palette (descriptions under a header). */
internal val SkapaColors.muted: Long
    get() = textAndIcon3

/** The secondary tone of the app's text. */
internal val TextVariant.secondary: TextTone
    get() = TextVariant.Secondary

/** A text field's label in this tone (the upload label under the animation). */
@Composable
internal fun TextTone.textFieldLabel(text: String, modifier: Modifier = Modifier) = this.Label(text, modifier)
