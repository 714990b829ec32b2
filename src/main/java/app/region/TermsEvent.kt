package app.region

/**
 * The one-shot events TermsViewModel sends to its screen: BACK leaves the screen, SELECT follows
 * the acceptance of the terms (once version, acceptance and temperature unit are stored), and
 * REFRESH asks to open the terms and conditions again.
 */
enum class TermsEvent {
    BACK,
    SELECT,
    REFRESH
}
