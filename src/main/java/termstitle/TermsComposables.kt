@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package termstitle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.ui.lambdas2.ComposeVariants
import com.selravik.system2.R

/** Fixed composable bodies of the terms screen. */
object TermsComposables {
    /** The screen's title in its top bar. */
    @JvmField
    val title: Function2<Composer, Int, Unit> = { composer, _ -> invokeComposable(composer) { Title() } }

    @Composable
    private fun Title() = ComposeVariants.primary.labelText(stringResource(R.string.terms_title), null, null, null, null, androidx.compose.runtime.currentComposer, 0)
}
