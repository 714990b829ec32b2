/*
 * Renders one approval card as a lazy-list item, written as a function object that drives the
 * Composer directly. When the change bits show nothing new and the composer allows it, composition
 * is skipped. Otherwise mode picks how the card is wired: mode 0 sends taps to the cookies
 * re-approval screen, and any other mode opens tapped document links and records re-approvals on
 * click.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.ui.compose5.ApprovalCard
import com.selravik.system2.data.model.dto.region.DocumentType
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.SettingsApprovalCard

internal class ApprovalCardItem(
    private val card: SettingsApprovalCard,
    private val actions: SettingsActions,
    private val mode: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // A masked value of 16 while the composer is skipping means the previous card can be
        // reused, so the group is closed without recomposing.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Any mode other than 0 takes the document-link form.
        when (mode) {
            0 -> invokeComposable(composer) {
                ApprovalCard(
                    approvalCard = card,
                    onClick = actions::goToCookiesReApproval,
                )
            }
            else -> invokeComposable(composer) {
                ApprovalCard(
                    approvalCard = card,
                    // The card hands back only the link; its document type follows from which of
                    // the card's links it is (cookies are the analytics document).
                    onDocumentClick = { url ->
                        val type = when (url) {
                            // The branches are checked in order, so if the cookies and privacy
                            // links are the same string the link is treated as Analytics.
                            card.cookiesUrl -> DocumentType.Analytics
                            card.privacyUrl -> DocumentType.PrivacyPolicy
                            else -> DocumentType.TermsConditions
                        }
                        actions.openUrl(LegalDocumentUrl(type, url))
                    },
                    onClick = actions::recordLegalReApprovals,
                )
            }
        }
    }
}
