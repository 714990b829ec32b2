package app.screen.state

import app.holder.TypedHolder

/**
 * A screen that the general analytics log under its name (NavDestinationListener2 reads its
 * value); ScreenRoute is the one the energy analytics track.
 */
class UnknownState : TypedHolder {
    /**
     * The single-argument form always uses variant 14, as ScreenRoute's does.
     */
    constructor(screenName: String) : super(screenName, 14)

    constructor(value: Any?, variant: Int) : super(value, variant)
}
