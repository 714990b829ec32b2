@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import com.selravik.system2.R

/** Rows of an introduction page (the hub intro): a title, its text and a read-more link. */
object InfoRows {
    /**
     * A row that calls [onClick] when tapped: [title], then [text] and, when [showLink], the
     * read-more link that calls [onLinkClick]. Bits of [defaults]: 2 no text, 4 no link.
     */
    @JvmStatic
    fun row(
        title: String,
        text: String?,
        showLink: Boolean,
        onClick: () -> Unit,
        onLinkClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = Dimens.itemSpacing)) {
                ComposeVariants.primary.titleText(title, null, null, null, null, currentComposer, 0, 0x1e)
                if (defaults and 2 == 0 && text != null) {
                    ComposeVariants.secondary.bodyText(text, null, null, null, null, currentComposer, 0, 0x1e)
                }
                if (defaults and 4 == 0 && showLink) {
                    TextButton(onClick = onLinkClick) {
                        ComposeVariants.primary.labelText(stringResource(R.string.info_row_read_more), null, null, null, null, currentComposer, 0)
                    }
                }
            }
        }
    }
}
