package app.energy.membership

/**
 * What the energy membership (loyalty) screen asks its host to do (ActionHandler kind 8 handles
 * them): go back, open the usage tab, the account page at [OpenAccountUrl.url], the provider and
 * power-of-attorney screens, the terms and the cookie consent page.
 */
sealed interface MembershipEvent

/** The membership screen's events that carry nothing. */
enum class MembershipNavEvent : MembershipEvent { Back, OpenUsage, OpenProvider, OpenPoa }

data class OpenAccountUrl(val url: String) : MembershipEvent

data object OpenTerms : MembershipEvent

data object OpenCookieConsent : MembershipEvent
