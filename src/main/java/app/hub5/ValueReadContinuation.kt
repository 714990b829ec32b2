/*
 * Returns the scan repository's current home; throws NullPointerException if it is null.
 */
package app.hub5

private suspend fun readCurrentHome(handler: ScanStateHandler): Any {
    val repository = handler.scanRepository
    return repository.currentHome!!
}
