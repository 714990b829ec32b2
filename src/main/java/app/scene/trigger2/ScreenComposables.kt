package app.scene.trigger2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selravik.system2.R

/**
 * A modifier factory in the compiled form X0.a_2.b (composed) calls. Kind 20 (ui's
 * SwatchComposablesKt.MoreColorsButton, the pill after the last used swatches): the element
 * becomes clickable and a tap calls [onClick].
 */
class ScreenComposables(private val onClick: () -> Unit, private val kind: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        20 -> modifier.clickable(onClick = onClick)
        else -> modifier
    }

    companion object {
        /**
         * The fixed items of a toggled setting's page (app.injection.ContentLambda kind 5, before its Save item):
         * the setting's title, then the line that tells what switching it does. Static items hold no
         * state, so they are the page's texts.
         */
        @JvmField
        val ToggleItem: @Composable LazyItemScope.() -> Unit = {
            Text(stringResource(R.string.settings_page_title), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleLarge)
        }

        @JvmField
        val SwitchItem: @Composable LazyItemScope.() -> Unit = {
            Text(stringResource(R.string.settings_page_info), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
