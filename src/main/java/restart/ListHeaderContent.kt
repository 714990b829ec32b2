@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package restart

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R

/**
 * The legal documents list's header (ComposeComponents2.ItemList; kind 22), as the composable lambda the list
 * takes: the title after the back arrow, which calls [onBack].
 */
class ListHeaderContent(
    private val onBack: () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        AppTopBar(
            title = { Text(stringResource(R.string.terms_title)) },
            leftContent = { BackButton(onBack) },
        )
    }
}

