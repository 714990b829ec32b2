package shortcutsui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selravik.system2.R
import scene.UserScene

/**
 * The fixed items of the shortcut list (app.injection.ActionDispatcher2 kind 28): its heading and the text below it
 * above the rows, the footer below them.
 */
object ShortcutsComposables {
    @JvmField
    val header: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.shortcuts_title), Modifier.fillMaxWidth().padding(vertical = 16.dp), style = MaterialTheme.typography.titleLarge)
    }

    @JvmField
    val description: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.shortcuts_description), Modifier.fillMaxWidth().padding(bottom = 16.dp), style = MaterialTheme.typography.bodyMedium)
    }

    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.shortcuts_footer), Modifier.fillMaxWidth().padding(vertical = 16.dp), style = MaterialTheme.typography.bodySmall)
    }
}

/** One row of the shortcut list: the name of the scene the shortcut starts. */
@Composable
fun ShortcutRow(scene: UserScene) {
    Text(scene.name, Modifier.fillMaxWidth().padding(vertical = 12.dp), style = MaterialTheme.typography.bodyLarge)
}
