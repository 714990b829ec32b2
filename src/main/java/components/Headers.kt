@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.TextVariant

/** Screen headers in the form the hand-lowered screens call them, with their composer. */
object Headers {

    /** [title] as a heading with [subtitle] below it in the secondary tone; a null subtitle leaves the second line out. */
    @JvmStatic
    fun twoLineHeader(title: String, subtitle: String?, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(vertical = Dimens.spaceXSmall)) {
                TextVariant.Primary.Heading.Text(title)
                if (subtitle != null) {
                    TextVariant.Secondary.Body.Text(subtitle)
                }
            }
        }
    }
}
