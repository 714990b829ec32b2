package app.legal

/**
 * The accepted legal documents: the holder's legal-document form (kind 13), which stores the
 * accepted versions in the core preferences (storeLegalDocumentVersion).
 */
typealias LegalDocuments = app.core2.TaggedHolder
