/*
 * Asks the owner's repository to refresh, suspending until refresh returns.
 */
package app.dashboard2

class RepositoryRefreshCollector(private val owner: DashboardViewModel2) {
    suspend fun run() {
        owner.repository.refresh()
    }
}
