package policy

import com.selravik.system2.R
import components.TermsPage

/** The privacy policy page of the legal texts (app.ui.ContentLambda kind 21). */
object PolicyPage : TermsPage {
    override val title: Int get() = R.string.terms_page_policy_title
    override val text: Int get() = R.string.terms_page_policy_text
}
