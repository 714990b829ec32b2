package app.ui2

import android.net.nsd.NsdManager
import app.devices5.SceneStateHolder
import app.hub8.NsdDiscoveryController

/**
 * Starts and stops the hub's NSD discovery rounds on the app's [NsdDiscoveryController]
 * (NsdLocatorStrategy runs one round after another; ScanAndResolveListener resolves through
 * [controller]). The DI graph's view-model dependencies build one without a controller only to
 * carry the [sceneStateHolder] (the compiled program keeps both holders in this one class).
 */
class DiscoveryHolder() {

    lateinit var controller: NsdDiscoveryController

    lateinit var sceneStateHolder: SceneStateHolder

    constructor(controller: NsdDiscoveryController) : this() {
        this.controller = controller
    }

    /**
     * The user repository, when the holder carries one (the user profiles' steps, ObmeTixViewModel2, unlink the
     * e-mail address through it); null otherwise.
     */
    var repository: Any? = null

    constructor(repository: com.selravik.system2.legacy_core.integration.UserRepository) : this() {
        this.repository = repository
    }

    /**
     * Starts discovering the hub's service type, reporting to [listener]; the controller counts
     * as discovering from here until stopDiscovery.
     */
    fun discoverNsd(listener: NsdManager.DiscoveryListener) {
        // The hub's DNS-SD service type, as app.nsd.ServiceDiscoverer and HubDiscoveryStep name it.
        val serviceType = "_ihsp._tcp"
        controller.isDiscovering.set(true)
        controller.nsdManager.discoverServices(serviceType, NsdManager.PROTOCOL_DNS_SD, listener)
    }

    /** Stops the round that [listener] reports for (nothing happens when none is running). */
    fun shutdownNsd6(listener: NsdManager.DiscoveryListener) {
        controller.stopDiscovery(listener)
    }
}
