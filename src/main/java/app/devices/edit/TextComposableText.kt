package app.devices.edit

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalTypeset

/**
 * A page's body text under the name the wake-up back-navigation page (app.ui2.WakeUpComposables.BackNavigationPage)
 * calls it by: [text] in the body style, kept clear of the page's edges. (The class TextComposable
 * beside it is the compiled restart lambda of the preset list and label column.)
 */
@Composable
fun TextComposable(text: String) =
    Text(text = text, modifier = Modifier.padding(Dimens.pageMargin), style = LocalTypeset.current.body.regular)
