package app.ui

/**
 * What the room screen's actions (app.rooms.ui.DashboardActions) hold as their click target: the
 * hosting activity, which FragmentActionRunner kind 24 hands back as the context the device screens
 * open from.
 */
typealias ClickCallback = androidx.fragment.app.FragmentActivity
