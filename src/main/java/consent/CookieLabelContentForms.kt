@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package consent

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import app.region2.LanguageCallbacks
import app.ui2.CheckboxWithViewMore
import com.selravik.system2.data.model.dto.region.Labels
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO

/**
 * The consent item of a region topic that requires consent (airpurifier.ui.AirPurifierScreenLambdas kind 2), in the
 * form it is built with beside the label items: [consentAccepted] is the screen's consent state.
 */
fun CookieLabelContent(
    consentAccepted: MutableState<Boolean>,
    labels: Labels,
    callbacks: LanguageCallbacks,
    language: RegionLanguageDTO,
): ConsentCheckboxContent = ConsentCheckboxContent(consentAccepted, labels, callbacks, language)

/**
 * A compiled list item (scope, composer, changed): the topic's consent text with a checkbox that ticks and unticks
 * [consentAccepted], and, when the language has a document link, its "read the privacy statement" title as the view
 * more action, which opens the link through [callbacks] (LanguageCallbacks.openLink).
 */
class ConsentCheckboxContent(
    private val consentAccepted: MutableState<Boolean>,
    private val labels: Labels,
    private val callbacks: LanguageCallbacks,
    private val language: RegionLanguageDTO,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            CheckboxWithViewMore(
                label = labels.PRIVACY_STATEMENT_CONSENT_TEXT ?: "",
                subtitle = labels.READ_PRIVACY_STATEMENT_TITLE ?: "",
                checked = consentAccepted.value,
                showViewMore = language.link != null,
                onCheckedChanged = { consentAccepted.value = !consentAccepted.value },
                onViewMore = { callbacks.openLink(language.linkIntent) },
            )
        }
    }
}
