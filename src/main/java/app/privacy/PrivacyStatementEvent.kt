package app.privacy

/**
 * The privacy statement screen's one-off events, as ConfiguredLambda kind 21 handles them: back,
 * the privacy options screen, and the terms page in a browser.
 */
enum class PrivacyStatementEvent {
    NavigateBack,
    OpenPrivacyOptions,
    OpenTerms,
}
