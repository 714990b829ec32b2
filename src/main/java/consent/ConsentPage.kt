package consent

import com.selravik.system2.R
import components.TermsPage

/** The data consent page of the legal texts (app.ui.ContentLambda kind 19). */
object ConsentPage : TermsPage {
    override val title: Int get() = R.string.terms_page_consent_title
    override val text: Int get() = R.string.terms_page_consent_text
}
