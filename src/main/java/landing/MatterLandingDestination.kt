package landing

import app.screen.state.NavRoute

/**
 * The landing of a scanned product link: the commissioning instructions destination
 * (zenlafen.ZenlaFenDestination), whose route takes the product reference and the Matter code.
 */
object MatterLandingDestination {
    val route: NavRoute get() = zenlafen.ZenlaFenDestination.kind
}
