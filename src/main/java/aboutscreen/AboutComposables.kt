@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package aboutscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.stringResource
import app.ui.lambdas2.ComposeVariants
import com.selravik.system2.R

/** Fixed composable bodies of the about screen. */
object AboutComposables {
    /** The screen's title in its top bar. */
    @JvmField
    val title: Function2<Composer, Int, Unit> = { composer, _ -> invokeComposable(composer) { Title() } }

    @Composable
    private fun Title() = ComposeVariants.primary.labelText(stringResource(R.string.about_title), null, null, null, null, androidx.compose.runtime.currentComposer, 0)
}
