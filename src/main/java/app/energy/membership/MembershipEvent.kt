package app.energy.membership

import app.home5.GoToMemberSignIn
import app.home5.HomeDialog
import app.home5.HomeUIEvent

/**
 * What the energy home's sign-in screen asks its host to do (app.energy4.RouteScreens route 5 hands the home view
 * model's events, app.home5.HomeDialog, to ActionHandler kind 8, which reads them under these names): one event type.
 */
typealias MembershipEvent = HomeDialog

/** The screen's events that carry nothing, as kind 8 names them. */
object MembershipNavEvent {
    /** Leave the energy home flow (HomeUIEvent.KillHome): back. */
    val Back: HomeDialog get() = HomeUIEvent.KillHome

    /** Everything is set up (HomeUIEvent.MoveToNext): the energy home's usage. */
    val OpenUsage: HomeDialog get() = HomeUIEvent.MoveToNext

    /** No energy zone yet (HomeUIEvent.ShowStart): the onboarding's first step, the provider. */
    val OpenProvider: HomeDialog get() = HomeUIEvent.ShowStart

    /** A zone but no estimate yet (HomeUIEvent.ShowIntro): the power-of-attorney introduction. */
    val OpenPoa: HomeDialog get() = HomeUIEvent.ShowIntro
}

/** The member sign-in page at its url (GoToMemberSignIn), opened in a custom tab. */
typealias OpenAccountUrl = GoToMemberSignIn

/** Open the energy terms and conditions. */
data object OpenTerms : HomeDialog

/** Open the energy cookie consent page. */
data object OpenCookieConsent : HomeDialog
