package app.tokens

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The container of a row's control: [content], or a spinner in its place while [loading]. */
@Composable
fun SkapaControlContainer(loading: Boolean, modifier: Modifier?, content: @Composable () -> Unit) {
    Box(modifier ?: Modifier, contentAlignment = Alignment.Center) {
        if (loading) CircularProgressIndicator() else content()
    }
}

/** An on/off switch showing [checked]; a tap calls [onToggle] (which works out the new value). */
@Composable
fun SkapaToggle(checked: Boolean, onToggle: () -> Unit) = Switch(checked = checked, onCheckedChange = { onToggle() })
