/*
 * Reports a legal document being opened, passing its document string through unchanged.
 */
package app.analytics.events

data class LegalDocumentOpenedEvent(val document: String) : AnalyticsEvent {
    override fun getName(): String {
        return "legal_document_opened"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "document" to document
    )
}
