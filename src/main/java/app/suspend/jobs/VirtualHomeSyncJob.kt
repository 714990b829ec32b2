/*
 * Deletes the virtual home through the context's repository and then clears the energy
 * repository's state. If the delete throws, the clear never runs, and either cast throws
 * ClassCastException on another type.
 */
package app.suspend.jobs

import app.cache.RepositoryTask
import app.home3.DeleteVirtualHome
import app.home3.HomeEnergyRepository
import app.home3.VirtualHomeRepository

class VirtualHomeSyncJob(private val deviceContext: RepositoryTask) {
    suspend fun run() {
        val repo = deviceContext.repository as VirtualHomeRepository
        repo.deleteVirtualHome()
        val energy = deviceContext.dependency as HomeEnergyRepository
        energy.clearState()
    }
}
