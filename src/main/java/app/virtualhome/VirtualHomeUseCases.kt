package app.virtualhome

import app.home3.VirtualHome
import app.home3.VirtualHomeRepository
import feature.BaseFeatureTask

/** The household's virtual home (the energy service's home without a hub), or null while none exists. */
class GetVirtualHomeUseCase(val repository: VirtualHomeRepository) : BaseFeatureTask() {
    suspend fun execute(): Result<VirtualHome?> = execute { repository.fetchVirtualHomeOrNull() }
}

/** Creates the household's virtual home (or hands back the one that exists). */
class CreateVirtualHomeUseCase(val repository: VirtualHomeRepository) : BaseFeatureTask() {
    suspend fun execute(): Result<VirtualHome> = execute { repository.ensureVirtualHome() }
}
