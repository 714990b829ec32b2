/*
 * Pairs a legal document type with its URL, which may be absent.
 */
package app.settings

import com.selravik.system2.data.model.dto.region.DocumentType

data class LegalDocumentUrl(
    val documentType: DocumentType,
    val url: String?
)
