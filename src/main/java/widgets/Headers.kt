@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.AppTheme

/** Section headers drawn by the lowered blocks with their composer (ComposeLambdaWrapper kind 7's post-code step). */
object Headers {
    /** [title] in the heading style over [description] in the secondary text colour, laid on [modifier]. */
    fun header(title: String, description: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer) {
            Column(modifier) {
                Text(title, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.headlineSmall)
                Text(
                    description,
                    Modifier.padding(top = Dimens.small),
                    color = AppTheme.colors.textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
}
