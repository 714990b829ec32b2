package app.terms.policy

import app.region2.FetchMode
import app.region2.OpenLinkAction
import app.region2.SettingsAction

/**
 * What the privacy policy screen of the terms graph sends (app.region2.RegionViewModel, RouteScreens route 18 as
 * app.region2.TopicViewModel); app.estimate.ScreenEventHandler kind 19 acts on it. The view model's events are
 * app.region2's SettingsAction family, so the names the handler reads stand for those.
 */
typealias PolicyEvent = SettingsAction

/** BACK (the view model's onBack: FetchMode.primary) pops the policy; OPEN_COOKIE_POLICY (the version was read:
 * FetchMode.secondary) opens the cookie policy ("terms/cookie_policy"). */
object PolicyActions {
    @JvmField
    val BACK: FetchMode = FetchMode.primary

    @JvmField
    val OPEN_COOKIE_POLICY: FetchMode = FetchMode.secondary
}

/** A link of the policy text (the view model's openLink). */
typealias PolicyOpenLink = OpenLinkAction
