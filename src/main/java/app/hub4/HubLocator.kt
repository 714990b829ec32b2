/*
 * Finds a reachable hub for a stored configuration by racing four lookup strategies and returning
 * the configuration from the first that succeeds. Three strategies try an address (the stored one,
 * then ones built from the hub name and from the name plus ".local") with a ping followed by an
 * authenticated status check. The fourth waits for network service discovery to report a hub with
 * a matching host name and then checks its status. Each strategy returns a Success or Failure
 * carrying its label and elapsed time rather than throwing, so one failing strategy does not end
 * the race.
 */
package app.hub4

import app.talvonex.SharedMapper
import app.hub6.HubDiscoveryService
import app.hub6.VerifiedHub
import timber.log.Timber
import app.ota.OtaException
import app.time.ElapsedTimer
import kotlin.time.Duration.Companion.nanoseconds
import com.selravik.system2.data.source.api.hub.HubApiFactory
import home.profile.HubConfigData
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import app.logging.Log2

class HubLocator(
    private val hubScanner: HubDiscoveryService,
    private val sharedMapper: SharedMapper,
    private val apiFactory: HubApiFactory
) {

    suspend fun resolveHub(hubConfig: HubConfigData): HubConfigData {
        Log2.logger.log("Locating Hubs... (Will complete on first successful strategy)")
        val strategies = listOf(
            flow { emit(connect(hubConfig, "Ping Hub and Connect")) },
            flow {
                // Keeps the stored port and passes the bare hub name as the host.
                emit(connect(
                    hubConfig.copy(
                        address = sharedMapper.toHubAddress(hubConfig.address.getPort(), hubConfig.name)
                    ),
                    "Locate Hub with hub name on DNS"
                ))
            },
            flow {
                emit(connect(
                    hubConfig.copy(
                        address = sharedMapper.toHubAddress(
                            hubConfig.address.getPort(),
                            "${hubConfig.name}.local"
                        )
                    ),
                    "Locate Hub with .local suffix after hub name on DNS"
                ))
            },
            flow { emit(locateWithNsd(hubConfig)) }
        )
        // Strategies run concurrently; the first one reporting success wins.
        val result = try {
            // mapNotNull drops Failures, and first takes the earliest Success and cancels the
            // other flows; if every strategy fails, the merged flow completes empty and first
            // throws, which becomes the IllegalStateException below.
            strategies.merge()
                .mapNotNull { current ->
                    (current as? Success)?.let { success -> Pair(success.name, success.config) }
                }
                .cancellable()
                .first()
        } catch (t: Throwable) {
            throw IllegalStateException("Unable to locate hub $hubConfig")
        }
        Log2.logger.log("Located Hub with \"${result.first}\" $result")
        return result.second
    }

    suspend fun connect(hubConfig: HubConfigData, label: String): Any {
        val start = ElapsedTimer.elapsedNanos()
        return try {
            // The status check runs only after the ping succeeds; an exception from either becomes
            // a Failure, so connect does not throw on them.
            ping(hubConfig)
            checkStatus(hubConfig)
            Success(label, (ElapsedTimer.elapsedNanos() - start).nanoseconds, hubConfig)
        } catch (t: Throwable) {
            Failure(label, (ElapsedTimer.elapsedNanos() - start).nanoseconds, t)
        }
    }

    suspend fun locateWithNsd(hubConfig: HubConfigData): Any {
        val start = ElapsedTimer.elapsedNanos()
        return try {
            val recoveredHub = hubScanner.scanFlow()
                .map { hubs -> (hubs as List<*>).filterIsInstance<VerifiedHub>() }
                .filter { hubs ->
                    Log2.logger.log("Find match for ${hubConfig.name} in $hubs")
                    // Scan results without a matching host name are skipped, so this waits for a
                    // later emission; if the scan flow ends first, first throws and a Failure is
                    // returned.
                    hubs.any { hub -> hub.hostName == hubConfig.name }
                }
                .map { hubs -> hubs.first { hub -> hub.hostName == hubConfig.name } }
                .map { hub -> hubConfig.copy(address = hub.hubAddress) }
                .first()
            // The discovered address is only status checked, never pinged.
            checkStatus(recoveredHub)
            Success(
                "Locate Hub with Network Service Discovery / HubScanner (NSD)",
                (ElapsedTimer.elapsedNanos() - start).nanoseconds,
                recoveredHub
            )
        } catch (t: Throwable) {
            Failure(
                "Locate Hub with Network Service Discovery / HubScanner (NSD)",
                (ElapsedTimer.elapsedNanos() - start).nanoseconds,
                t
            )
        }
    }

    suspend fun ping(hubConfig: HubConfigData) = try {
        hubScanner.verifyAddress(hubConfig.address)
        Unit
    } catch (t: Throwable) {
        // Adds the address to the error, so the resulting Failure shows which address could not be
        // reached.
        throw OtaException("Unable to ping ${hubConfig.address}", t)
    }

    suspend fun checkStatus(hubConfig: HubConfigData) = try {
        // Builds an API client for this address and sends the stored local access token as a
        // Bearer authorization value.
        apiFactory.makeApi(hubConfig.address).checkEndpoint(
            "Bearer ${hubConfig.localAccessToken}"
        )
        Unit
    } catch (t: Throwable) {
        throw OtaException("Unable to get status ${hubConfig.address}", t)
    }
}
