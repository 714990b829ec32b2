@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.tokens.Spacing
import app.ui2.TextVariant

/** A labelled value that the user can copy, for the hand-lowered sections that pass the composer themselves. */
object CopyableText {

    /** [label] at the start and [text] at the end of a full-width row; when [copyable], a tap puts [text] on the clipboard. */
    @JvmStatic
    fun Row(label: String, text: String, copyable: Boolean, composer: Composer, changed: Int) {
        invokeComposable(composer) { CopyableRow(label, text, copyable) }
    }
}

@Composable
private fun CopyableRow(label: String, text: String, copyable: Boolean) {
    val clipboard = LocalClipboardManager.current
    val rowModifier = if (copyable) Modifier.clickable { clipboard.setText(AnnotatedString(text)) } else Modifier
    androidx.compose.foundation.layout.Row(
        rowModifier.fillMaxWidth().padding(vertical = Spacing.medium),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        TextVariant.body.Medium(label, Modifier.weight(1.0f))
        TextVariant.body.Medium(text, Modifier.padding(start = Spacing.large))
    }
}
