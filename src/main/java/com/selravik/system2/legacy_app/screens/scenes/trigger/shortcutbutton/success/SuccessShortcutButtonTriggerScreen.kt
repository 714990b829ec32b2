/*
 * Lays the confirmation out as a full-screen column: a heading and a body text at the top, and the
 * Done button held at the bottom edge, whose tap runs onDone.
 */
package com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.LocalSkapaTypesets
import app.ui2.PrimaryButton
import com.selravik.system2.R

/** The end of adding a shortcut button trigger: the confirmation and Done ([onDone]). */
@Composable
fun SuccessShortcutButtonTriggerScreen(onDone: () -> Unit) {
    val typesets = LocalSkapaTypesets.current
    // spacedBy puts 16dp between every pair of children, the spacer included, on top of the 16dp
    // padding around the column.
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.scene_shortcut_trigger_success_title), style = typesets.heading.primary)
        Text(stringResource(R.string.scene_shortcut_trigger_success_text), style = typesets.body.regular)
        // The weighted spacer takes all the height the other children leave, which pushes the
        // button down to the bottom; without it the button would sit right under the text.
        Spacer(Modifier.weight(1f))
        PrimaryButton(text = stringResource(R.string.done), onClick = onDone)
    }
}
