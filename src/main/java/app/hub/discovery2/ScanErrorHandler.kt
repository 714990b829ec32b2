/*
 * Labels why a scan ended; each constant is a cancellation callback that ignores the throwable.
 */
package app.hub.discovery2

enum class ScanErrorHandler : (Throwable) -> Unit {
    NO_SERVICE_FOUND,
    START_FAILED,
    STOP_FAILED,
    GENERIC_FAILURE,
    FALLBACK_FAILURE;

    override fun invoke(cause: Throwable) {}
}
