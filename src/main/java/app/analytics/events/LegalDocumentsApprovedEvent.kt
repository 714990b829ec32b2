/*
 * Reports the approval of legal documents, pairing the document string with the forced flag as the
 * two parameters.
 */
package app.analytics.events

data class LegalDocumentsApprovedEvent(
    val document: String,
    val forced: Boolean,
) : AnalyticsEvent {
    override fun getName(): String {
        return "legal_documents_approved"
    }

    override val parameters : Map<String, Any?> = mapOf(
        "document" to document,
        "forced" to forced
    )
}
