package app.hub8

import app.hub9.HubApiProvider
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.model.HubConfig
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs every locator strategy of [locatorService] at once. The first hub found, a failure from
 * every strategy or the 3 s timeout of hubLocateWithTimeout resumes the caller.
 */
@Suppress("UNCHECKED_CAST")
suspend fun locateHub(locatorService: HubConnectionManager, config: HubConfig): ResourceStatus<HubConfig> =
    suspendCancellableCoroutine { continuation ->
        locatorService.connecting.set(true)
        locatorService.connectionScope.launch {
            hubLocateWithTimeout(locatorService.hubDevices as List<HubApiProvider>, config, locatorService, continuation)
        }
    }
