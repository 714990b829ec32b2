package app.mdns

import timber.log.Timber
import java.net.DatagramPacket
import java.net.InetSocketAddress
import java.net.MulticastSocket
import java.net.NetworkInterface
import java.net.SocketTimeoutException

/**
 * Sends an mDNS query for the given [serviceName] to the multicast group on the WLAN
 * interface and collects all devices that reply before the socket times out.
 *
 * @param serviceName Fully-qualified mDNS service name to probe for.
 */
internal class WlanServiceProbe(
    private val serviceName: String,
    private val scanner: GatewayDiscovery
) {


    /**
     * Performs the query.
     *
     * 1. Look for the network interface that carries a `%wlan0` scoped address.
     * 2. Create a multicast socket bound to an ephemeral local port and join the group on that interface.
     * 3. Send the DNS query.
     * 4. Receive and parse responses until the socket times out.
     * 5. Leave the group and close the socket no matter how the loop exits.
     *
     * @return The devices that replied before the socket timed out.
     */
    fun probe(): ArrayList<LowLevelMDnsHubDevice> {

        Timber.d("probe service: " + serviceName)

        val deviceList = ArrayList<LowLevelMDnsHubDevice>()

        // Find the WLAN interface; stays null if none is found.
        var wlanInterface: NetworkInterface? = null
        val interfaces = NetworkInterface.getNetworkInterfaces()
        search@ while (interfaces.hasMoreElements()) {
            val candidate = interfaces.nextElement()
            val addresses = candidate.inetAddresses
            while (addresses.hasMoreElements()) {
                val address = addresses.nextElement()
                if (!address.isLoopbackAddress) {
                    Timber.d(address.hostAddress?.toString())
                    Timber.d(candidate.name + "    " + candidate.supportsMulticast())
                    // Matches an IPv6 address scoped to wlan0, e.g. "fe80::1%wlan0". The first
                    // such interface wins; if there is none, wlanInterface stays null.
                    if (address.hostAddress?.toString()?.contains("%wlan0") == true) {
                        wlanInterface = candidate
                        break@search
                    }
                }
            }
        }
        Timber.d("WLAN Interface: ${wlanInterface?.name}")

        // Build the multicast listening socket and configure TTL/timeout.
        val mcastSocket = MulticastSocket(0)
        try {
            mcastSocket.apply {
                // Port 0 binds an ephemeral port, not 5353, so only replies sent to that port or to
                // the joined group reach this socket.
                joinGroup(InetSocketAddress(GatewayDiscovery.IPV6_MULTICAST_GROUP, 5353), wlanInterface)
                networkInterface = wlanInterface
                loopbackMode = true               // disables local loopback of outgoing multicast
                timeToLive = 3                    // keep packets local
                soTimeout = 4000                  // ms, for receive() calls
            }

            val queryPacket = GatewayDiscovery.buildDnsQuery(serviceName)
            mcastSocket.send(
                DatagramPacket(
                    queryPacket,
                    queryPacket.size,
                    InetSocketAddress(GatewayDiscovery.IPV6_MULTICAST_GROUP, 5353).address,
                    5353
                )
            )
            // Replies longer than 16384 bytes are cut to the buffer size.
            val receiveBuffer = ByteArray(16384)
            // Receive until the soTimeout expires (SocketTimeoutException is intentionally swallowed below).
            while (true) {
                // Each call blocks for at most 4000 ms, and every reply restarts that wait, so
                // steady replies keep the loop running.
                GatewayDiscovery.receiveResponse(receiveBuffer, mcastSocket, deviceList);
            }
        } catch (_: SocketTimeoutException) {
            // Normal end of the receive loop: nothing more arrived within the timeout.
        } catch (e: IndexOutOfBoundsException) {
            // A malformed reply ends the loop; devices parsed before it are still returned.
            Timber.e("Parsing failed for $serviceName!", e)
        } finally {
            Timber.d("Closing socket...")
            // Runs on every exit, including the timeout that normally ends the loop.
            try {
                mcastSocket.leaveGroup(
                    InetSocketAddress(GatewayDiscovery.IPV6_MULTICAST_GROUP, 5353),
                    wlanInterface
                )
            } finally {
                mcastSocket.close()
            }
        }
        // Empty when nothing replied within the timeout.
        return deviceList
    }
}
