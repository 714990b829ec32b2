@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package titles

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.devices.ui3.JalraViaNameViewModel
import app.ui2.AppTopBar
import com.selravik.system2.R

/**
 * A lowered screen's top bar content (a compiled composable lambda over the bar's BoxScope). Kind
 * 3: the hub name step's bar, titled "Name your hub" ([viewModel] is the step's).
 */
class TitleContent(private val viewModel: JalraViaNameViewModel, private val kind: Int) :
    Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            3 -> invokeComposable(composer) {
                AppTopBar(title = { Text(stringResource(R.string.hub_name_title), style = MaterialTheme.typography.titleMedium) })
            }
        }
    }
}
