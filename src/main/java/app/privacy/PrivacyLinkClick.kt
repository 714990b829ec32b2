package app.privacy

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.consent.ConsentActions
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO

/**
 * A text's click modifier in the compiled factory form (modifier, composer, changed) -> modifier that
 * X0.a_2.b composes, chosen by [kind]. Kind 17 (the privacy consent screen's "read the privacy statement" text):
 * a tap opens [language]'s document link through [actions]; a language without a link takes no taps.
 */
class PrivacyLinkClick(
    private val kind: Int,
    private val actions: ConsentActions,
    private val language: RegionLanguageDTO,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (kind) {
        17 -> if (language.link == null) modifier else modifier.clickable { actions.launchIntent(language.linkIntent) }
        else -> throw IllegalStateException("PrivacyLinkClick kind $kind has no click")
    }
}
