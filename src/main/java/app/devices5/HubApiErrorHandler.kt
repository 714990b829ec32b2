/*
 * Maps a hub API error, given as HTTP code, type string and message, to a recovery step on the
 * wrapped HubRepository. Only the type picks the branch; code and message are just logged, and a
 * type matching no case is logged and otherwise ignored. Three of the four branches end in
 * disconnect, some first clearing a stored token or turning off control anywhere.
 */
package app.devices5

import timber.log.Timber

import com.selravik.system2.legacy_core.device.HomeRepository.HubApiError

internal class HubApiErrorHandler(
    @Suppress("ConvertSecondaryConstructorToPrimary") private val receiver: HubRepository
) : (Int, String, String) -> Unit {
    override operator fun invoke(code: Int, type: String, message: String) {
        Log2.debug("Handling hub api error: HttpError($code) type: $type, $message")

        when (type) {
            HubApiError.INTERNAL_ERROR.type,
            HubApiError.HUB_OFFLINE.type -> {
                Log2.warn("REASON: Handle hubAPI error $type. Disconnecting...")

                receiver.disconnect {}
            }

            HubApiError.VERIFIED_USER_NOT_FOUND.type -> {
                // The token is removed only when an active connection with a hub config exists;
                // the flag change and disconnect run either way.
                receiver.getActiveConnection()?.hubConfig?.let { hubConfig ->
                    receiver.corePreferences.removeGlobalTokenForHub(uuid = hubConfig.uuid)
                }

                receiver.hubCacheStore.setControlAnywhereEnabled(enabled = false)

                Log2.warn("REASON: Handle hubAPI error $type. Disconnecting...")

                receiver.disconnect {}
            }

            HubApiError.AAFH_DISABLED.type -> {
                receiver.hubCacheStore.setControlAnywhereEnabled(enabled = false)

                Log2.warn("REASON: Handle hubAPI error $type. Disconnecting...")

                receiver.disconnect {}
            }

            HubApiError.APP_INSTANCE_NOT_FOUND.type -> {
                receiver.getActiveConnection()?.hubConfig?.let {
                    receiver.forgetHub(it) {}
                }

                // compareAndSet from null keeps any error state already recorded instead of
                // overwriting it.
                receiver.errorState.compareAndSet(
                    expect = null,
                    update = HubApiError.APP_INSTANCE_NOT_FOUND
                )
            }
        }
    }
}
