@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.appColors

/**
 * The info block at the end of the update screen's list (app.settings.ui.SettingsScreenContent mode 0), as a
 * compiled list item (scope, composer, changed): [title] as its heading, the [firstLine], [secondLine] and
 * [thirdLine] of text below it (a null or empty line is left out), and [linkText] as a link that runs [onLinkClick]
 * (shown only when both are given).
 */
class InfoContent(
    private val title: String?,
    private val firstLine: String?,
    private val secondLine: String?,
    private val thirdLine: String?,
    private val linkText: String?,
    private val onLinkClick: (() -> Unit)?,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(Dimens.medium),
                verticalArrangement = Arrangement.spacedBy(Dimens.small),
            ) {
                if (!title.isNullOrEmpty()) {
                    Text(title, style = MaterialTheme.typography.titleMedium, color = appColors().textPrimary)
                }
                listOf(firstLine, secondLine, thirdLine).filterNot { it.isNullOrEmpty() }.forEach { line ->
                    Text(line!!, style = MaterialTheme.typography.bodyMedium, color = appColors().textSecondary)
                }
                if (!linkText.isNullOrEmpty() && onLinkClick != null) {
                    Text(
                        linkText,
                        style = MaterialTheme.typography.bodyMedium,
                        color = appColors().link,
                        modifier = Modifier.clickable(onClick = onLinkClick),
                    )
                }
            }
        }
    }
}
