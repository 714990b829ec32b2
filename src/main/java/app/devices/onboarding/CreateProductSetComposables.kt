@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.onboarding

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * The fixed items at the top of the create-product-set list (CreateProductSetScreenLambda adds them before the
 * products): the screen's question and the line that explains it.
 */
object CreateProductSetComposables {
    /** The screen's question: group the added products or keep them separate. */
    @JvmField
    val headerContent: ComposableLambda = textItem(-1032437211, R.string.create_product_set_title) { MaterialTheme.typography.titleLarge }

    /** What grouping means. */
    @JvmField
    val introContent: ComposableLambda = textItem(-1032437210, R.string.create_product_set_intro) { MaterialTheme.typography.bodyMedium }

    /** A full-width list item of one text in the theme's [style]. */
    private fun textItem(key: Int, text: Int, style: @Composable () -> TextStyle): ComposableLambda =
        composableLambdaInstance(key, false) { _: LazyItemScope, composer: androidx.compose.runtime.Composer, _: Int ->
            androidx.compose.runtime.invokeComposable(composer) {
                Text(stringResource(text), modifier = Modifier.fillMaxWidth().padding(Dimens.screenPadding), style = style())
            }
        }
}
