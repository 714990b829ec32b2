/*
 * A suspend callable that registers a legal-document-opened event for the privacy policy type with
 * the given view model's analytics through registerHandler.
 */
package app.region2

import app.analytics.events.LegalDocumentOpenedEvent
import app.ui.scenes.registerHandler
import com.selravik.system2.data.model.dto.region.DocumentType
import kotlinx.coroutines.CoroutineScope

class TrackPrivacyPolicyLambda(private val viewModel: RegionViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.viewModel.analytics.registerHandler(LegalDocumentOpenedEvent(DocumentType.PrivacyPolicy.type))
    }
}
