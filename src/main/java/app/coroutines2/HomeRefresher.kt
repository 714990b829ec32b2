package app.coroutines2

import app.devices.onboarding.ConfigMapperFunction
import app.home3.VirtualHomeRepository
import tasks.BaseFeatureTask

class HomeRefresher(
    private val homeRepository: VirtualHomeRepository,
) : BaseFeatureTask(1, false) {

    suspend fun refreshHome(): Result<Any?> {
        // Throws ClassCastException unless input is a ConfigMapperFunction; runs fetchVirtualHome
        // through execute.
        return execute(input as ConfigMapperFunction) { homeRepository.fetchVirtualHome() }
    }
}
