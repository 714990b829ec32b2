/*
 * Supplies the bodies of three lazy list items for the cookie consent screen, one per kind, each
 * showing a text from the loaded Labels. Kind 0 shows the analytics introduction as hint text with
 * top spacing, and kind 1 shows the analytics text as a label. Any other kind parses the privacy
 * statement from HTML and passes it to a button. A missing label, or a null Labels object, renders
 * an empty string.
 */
package consent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants
import app.ui.compose5.HtmlTexts
import com.selravik.system2.data.model.dto.region.Labels
import androidx.core.text.HtmlCompat

class CookieLabelContent(val labels:  Labels?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when(kind) {
        0 -> { val p1 = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // The item is skipped only when the changed mask has 0x10 set, 0x01 clear and the
            // composer reports skipping. For example, changed=16 can skip, while changed=17 gives
            // 17 and 0x11 = 17, so the item always redraws.
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeVariants.secondary.hintText(
                    labels?.COOKIES_ANALYTICS_INTRODUCTION ?: "",
                    Modifier.padding(top = Dimens.itemSpacing),
                     null, null, null,
                    composer, 0, 28,
                )
            }
        }
        // The scope argument is not used here; only the composer and the changed mask affect the
        // output.
        1 -> { val it = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                ComposeVariants.primary.textFieldLabel(
                    labels?.COOKIES_ANALYTICS_TEXT ?: "",
                     null, null, null, null,
                    composer, 0, 30,
                )
            }
        }
        else -> { val p1 = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                composer.skipToGroupEnd()
            } else {
                // Only this item passes its label through HtmlCompat.fromHtml and HtmlTexts.fromSpanned. The
                // other two take the plain string.
                ComposeVariants.primary.iconButton(
                    HtmlTexts.fromSpanned(HtmlCompat.fromHtml(
                        labels?.PRIVACY_STATEMENT_TEXT ?: "",
                    0, null, null)),
                     null, null, null, null,
                    composer, 0,
                )
            }
        }
    }
}
