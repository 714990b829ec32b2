package app.cache

import devices.repository.DeviceRepositoryFacade

import com.google.android.gms.internal.measurement.H1_2
import com.selravik.system2.domain.model.config.HubApiFeaturesSupport

import kotlinx.coroutines.flow.FlowCollector

class FenneToFeatureEmitter(private val hubApi: DeviceRepositoryFacade) {
    suspend fun emitTo(collector: FlowCollector<Boolean>) {

        // hubApi.repository must be an H1_2, or the cast throws before anything is emitted.
        val isSupported = (hubApi.repository as H1_2).d(HubApiFeaturesSupport.ADAPTIVE_LIGHT)

        // The hub is still queried, but the feature is always reported as unsupported
        collector.emit(isSupported && false)
    }

}
