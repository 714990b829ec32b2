package airquality.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.textcolor.TextTone
import app.ui2.TextRole

// The text forms the power-on setting rows (SettingsContentRenderer kind 2) draw with: a [TextTone] picks the colour.

/** The role's regular size in the colour of [variant]. */
@Composable
internal fun TextRole.Text(text: String, modifier: Modifier = Modifier, variant: TextTone) =
    invoke(text, modifier, tone = variant)

/** An option's title: the role's medium size. */
@Composable
internal fun TextRole.Title(text: String, modifier: Modifier = Modifier) = Medium(text, modifier)

/** An option's description: the role's small size in the colour of [variant]. */
@Composable
internal fun TextRole.Description(text: String, modifier: Modifier = Modifier, variant: TextTone) =
    Small(text, modifier, color = variant.color)
