@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.region2.LanguageCallbacks
import com.selravik.system2.data.model.dto.region.Labels
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO

/**
 * A compiled list item (scope, composer, changed) of a region topic's language; [kind] says which. Kind 28 (a topic
 * that requires no consent: airpurifier.ui.AirPurifierScreenLambdas kind 2): the "read the privacy statement" link,
 * which opens the language's document through [callbacks] (LanguageCallbacks.openLink); nothing when the labels
 * have no title or the language no link.
 */
class LanguageItemContent(
    private val labels: Labels?,
    private val callbacks: LanguageCallbacks,
    private val language: RegionLanguageDTO,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            28 -> {
                val title = labels?.READ_PRIVACY_STATEMENT_TITLE
                if (title != null && language.link != null) {
                    invokeComposable(composer) {
                        TextButton(onClick = { callbacks.openLink(language.linkIntent) }) { Text(title) }
                    }
                }
            }
        }
    }
}
