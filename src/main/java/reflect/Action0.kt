package reflect

/**
 * A remembered bound function reference without arguments (a screen's back or retry action,
 * app.region.TermsActionReference), as the lowered energy routes (app.energy4.RouteScreens) keep it.
 */
interface Action0 : Function0<Any?>
