package notice

import com.selravik.system2.R
import components.TermsPage

/** The privacy notice page of the legal texts (app.ui.ContentLambda kind 20). */
object NoticePage : TermsPage {
    override val title: Int get() = R.string.terms_page_notice_title
    override val text: Int get() = R.string.terms_page_notice_text
}
