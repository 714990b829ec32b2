package matter

/**
 * The Matter commissioning step's state as its screen draws it (OnboardingComposableLambda kind 23):
 * - [isSearching]: the border router search is running (title and hint say so);
 * - [routerStatus]: the search's result, null while no result has come (a spinner);
 * - [isCommissioning]: null before commissioning starts, true while it runs (a spinner), false once it ended;
 * - [isAdded] / [errorMessage]: how it ended (the device added, or the failure and its message).
 */
data class MatterOnboardingState(
    val isSearching: Boolean = false,
    val routerStatus: BorderRouterStatus? = null,
    val isCommissioning: Boolean? = null,
    val isAdded: Boolean = false,
    val errorMessage: String? = null,
)

/** The result of the border router search. */
sealed interface BorderRouterStatus

/** The search failed: its [message] and [cause]. */
data class BorderRouterError(val message: String?, val cause: Throwable?) : BorderRouterStatus

/** A border [router] was found; the screen notes when its network is not the [preferredNetworkName]. */
data class BorderRouterFound(val router: BorderRouter, val preferredNetworkName: String?) : BorderRouterStatus

/** The search has not started. */
object BorderRouterIdle : BorderRouterStatus

/** The search ended without finding a border router (one instance, compared by identity). */
class NoBorderRouter private constructor() : BorderRouterStatus {
    companion object {
        @JvmField
        val INSTANCE = NoBorderRouter()
    }
}

/** A Thread border router found on the local network: the Thread network it serves. */
data class BorderRouter(val networkName: String?)
