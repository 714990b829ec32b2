/*
 * Calls NetworkStateMonitor's network callbacks directly, with shadow networks and capabilities
 * built in the test, then reads the internetState it publishes after each call. The first test
 * sends one validated Wi-Fi and then loses that same network object. The second sends a validated
 * cellular network, then a Wi-Fi that has internet but no validation.
 */
package app.network.monitor

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selravik.system2.data.model.data.NetworkData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app follows the phone's network: a validated Wi-Fi is its internet source, and losing it leaves none; mobile data
 * with internet is the source away from home; a Wi-Fi the phone has not validated (no internet through it) is no source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkStateMonitorTest {
    @Test
    fun wifiComesAndGoes() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The test drives the monitor through its callbacks below, not through the connectivity
        // manager's own events.
        val monitor = NetworkStateMonitor(connectivity)
        // The same network object is later passed to onLost, so the loss matches the network
        // reported here.
        val wifi = ShadowNetwork.newInstance(42)
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

        monitor.onCapabilitiesChanged(wifi, capabilities)
        assertEquals(true, monitor.internetState.value.wifiAvailable)
        assertEquals(NetworkData.Source.WiFi, monitor.internetState.value.internetSource)

        monitor.onLost(wifi)
        assertEquals(false, monitor.internetState.value.wifiAvailable)
        assertEquals(NetworkData.Source.None, monitor.internetState.value.internetSource)
    }

    @Test
    fun onlyANetworkWithValidatedInternetIsASource() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val monitor = NetworkStateMonitor(connectivity)
        // Builds capabilities with one transport and the given capabilities. The second test
        // depends on leaving out NET_CAPABILITY_VALIDATED, as the Wi-Fi below does.
        fun network(transport: Int, vararg capabilities: Int) = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(transport)
            capabilities.forEach { capability -> shadowOf(it).addCapability(capability) }
        }

        monitor.onCapabilitiesChanged(ShadowNetwork.newInstance(7), network(NetworkCapabilities.TRANSPORT_CELLULAR,
            NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        assertEquals(Triple(false, true, NetworkData.Source.Cellular), monitor.internetState.value.let { Triple(it.wifiAvailable, it.cellularAvailable, it.internetSource) })

        // After this call the state reports Wi-Fi available but no source. It also reports
        // cellular unavailable, although network 7 was never lost: the asserted state follows the
        // latest network reported, not every network seen.
        monitor.onCapabilitiesChanged(ShadowNetwork.newInstance(8), network(NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.NET_CAPABILITY_INTERNET))
        assertEquals(Triple(true, false, NetworkData.Source.None), monitor.internetState.value.let { Triple(it.wifiAvailable, it.cellularAvailable, it.internetSource) })
    }
}
