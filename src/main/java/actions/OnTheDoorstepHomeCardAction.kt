package actions

/**
 * The kind of an "on the doorstep" card (lights, devices, blinds, empty): what its action does.
 * Reachable devices are listed in [sortOrder] order of their card kind.
 */
abstract class OnTheDoorstepHomeCardAction(
    @JvmField val resId: Int,
    @JvmField val sortOrder: Int,
)
