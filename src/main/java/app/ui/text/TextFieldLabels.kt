package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.TextRole

/** Label texts under the object name the connected devices section reads them by (`ext.TextFieldLabel`). */
@Suppress("ClassName")
object ext {
    /** A field's label: [text] in the [variant] text role (the section's caption). */
    @Composable
    fun TextFieldLabel(text: String, modifier: Modifier = Modifier, variant: TextRole) = variant.Text(text, modifier)
}
