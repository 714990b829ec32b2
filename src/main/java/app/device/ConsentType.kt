package app.device

/** The kinds of storage a user's analytics consent covers, in the order consent strings list them. */
enum class ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
}
