package app.actions

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.terms.TermsViewModel
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO

/**
 * A button's click in the consent and terms screens' lowered content (app.home2.ComposeScreenContent), chosen by
 * [kind]:
 * - 9: the terms failed to load; they are loaded again for the selected region ([first] the TermsViewModel,
 *   [second] the screen's parameters).
 * - 10: the privacy statement's document opens in the browser ([first] the Context, [second] the document, in the
 *   language shown); a document without a link opens nothing.
 * - 16: analytics accepted ([first] the accepted flag set, [second] the declined flag cleared).
 */
class ClickAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            9 -> (first as TermsViewModel).loadSelectedRegion()
            10 -> {
                val link = (second as RegionInventoryTopicDTO).language?.link ?: return
                val context = first as Context
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            16 -> {
                (first as MutableState<Boolean>).value = true
                (second as MutableState<Boolean>).value = false
            }
            else -> throw IllegalStateException("ClickAction kind $kind has no click")
        }
    }
}
