@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package actions

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import offsetpicker.OffsetUiState
import screens.OffsetTexts

/**
 * A card's content over two captured values (LambdaDispatcher): kind 19 is the sunset/sunrise offset card,
 * [first] the Context, [second] the OffsetUiState: its title over the offset as text.
 */
class ContentAction(private val kind: Int, private val first: Any?, private val second: Any?) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        when (kind) {
            19 -> invokeComposable(composer as Composer) {
                val uiState = second as OffsetUiState
                Column(Modifier.padding(Dimens.contentPadding)) {
                    Text(uiState.title, style = LocalAppTypography.current.body.regular)
                    Text(OffsetTexts.describe(first as Context, uiState.offset))
                }
            }
            else -> throw IllegalArgumentException("ContentAction kind $kind has no content")
        }
    }
}
