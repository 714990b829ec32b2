package app.coroutines2

import app.devices.onboarding.ConfigMapperFunction
import app.home3.VirtualHomeRepository
import tasks.BaseFeatureTask

class HomeLoader(
    private val homeRepository: VirtualHomeRepository,
) : BaseFeatureTask(1, false) {

    suspend fun loadHome(): Result<Any?> {
        // Throws ClassCastException unless input is a ConfigMapperFunction; runs ensureVirtualHome
        // through execute.
        return execute(input as ConfigMapperFunction) { homeRepository.ensureVirtualHome() }
    }
}
