/*
 * Compose text transformation that shows the field's raw text formatted as a pairing code, leaving
 * the stored text unchanged.
 */
package app.settings.screen

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.camera.compat.RoutingHandler
import app.ui2.HomeSetupHelpers

class TextQrCodeEncoder  : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val plain = text.text
        val formatted = HomeSetupHelpers.formatPairingCode(plain)
        // Built from both strings and used as the cursor offset mapping between the raw and the
        // shown text.
        val mapping = RoutingHandler(plain, formatted)
        return TransformedText(
            text = AnnotatedString(formatted),
            offsetMapping = mapping
        )
    }
}
