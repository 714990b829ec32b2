package app.product2

/**
 * The product page's loading outcome, as its screen handles it: LoadingState (EMPTY, INITIAL),
 * ReadyState or ErrorState.
 */
abstract class DashboardEvent
