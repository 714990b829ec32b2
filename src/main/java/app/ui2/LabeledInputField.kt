@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * A confirmation panel in an overlay (OnboardingRenderer kind 0, the cancel-onboarding question):
 * [title] over [text], a button labelled [confirmText] calling [onConfirm] and one labelled
 * [dismissText] calling [onDismiss]; both buttons are off while [busy]. Hand-lowered form: the
 * caller passes its composer.
 */
fun LabeledInputField(
    title: String,
    text: String,
    confirmText: String,
    dismissText: String,
    contentPadding: PaddingValues,
    busy: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    invokeComposable(composer) {
        Column(Modifier.fillMaxWidth().padding(contentPadding)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Text(text, modifier = Modifier.padding(top = contentPadding.calculateTopPadding()), style = MaterialTheme.typography.bodyMedium)
            Button(onClick = onConfirm, enabled = !busy, modifier = Modifier.fillMaxWidth()) { Text(confirmText) }
            TextButton(onClick = onDismiss, enabled = !busy, modifier = Modifier.fillMaxWidth()) { Text(dismissText) }
        }
    }
}
