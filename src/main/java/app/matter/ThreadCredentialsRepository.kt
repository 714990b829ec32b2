/*
 * Brings the hub's Thread credentials and the phone's preferred Thread credentials into agreement
 * through a Thread client and two MatterSyncController instances. getHubThreadCredentials reads
 * the hub config, checks it against the preferred credentials, and then returns it, asks for the
 * preferred credentials, or adds the hub's credentials. handleLauncherResult takes the credentials
 * returned by the intent, writes their dataset to the hub and polls until the hub reports a
 * change. Each client call wraps a callback-based read in suspendCancellableCoroutine, so the
 * coroutine waits until the success or failure callback it was handed runs.
 */
package app.matter

import androidx.activity.ComponentActivity as HostActivity
import app.activity.result.ActivityResultData
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.api.ApiOptions
import app.api.ApiSettings
import app.callbacks.ResultCallback
import app.common.PreconditionChecks
import app.continuation2.MatterSyncController
import app.core2.SceneHub
import app.core2.TaggedHolder
import app.dashboard.ui.DeviceCallback
import app.devices.RequestBuilder
import app.dispatch2.Dispatcher2
import app.features.DelegatingHandler
import app.matter2.ThreadCredentials
import app.logging.Log2
import app.multi.DelegatingAdapter
import app.multi.ThreadClient
import app.network.cache.CacheAdapter
import app.network.cache.CacheFailureCallback
import app.tasks.DirectExecutor
import app.threadnetwork.BorderAgentId
import app.threadnetwork.ThreadFeatures
import app.threadnetwork.ThreadNetworkCredentials
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import scenes.util.SceneCardUtils
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * credentialsController serves every read of the hub config in this class; syncController is used
 * only for fetchMatter in handleLauncherResult.
 */
class ThreadCredentialsRepository(
    val credentialsController: MatterSyncController,
    val syncController: MatterSyncController
) {
    /**
     * A weak reference does not keep the activity from being garbage collected, so get() can
     * return null.
     */
    var activityRef: WeakReference<HostActivity>? = null

    /** Set by launchPairing; an ActivityFailure's request is launched with it. */
    lateinit var preferredCredentialsLauncher: WeakReference<ActivityResultLauncher<IntentSenderRequest>>

    /**
     * Returns null on a failed read, which the poller treats as not yet changed.
     */
    internal suspend fun fetchThreadCredentials(): ThreadCredentials? {
        return credentialsController.getThreadCredentials().getOrNull()
    }

    /**
     * getHubThreadCredentials treats a Loading result as the cue to add the hub's credentials and
     * returns any other state as it is.
     */
    private suspend fun requestPreferredCredentials(hostActivity: HostActivity): ScreenState2 {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val client = ThreadClient(hostActivity, hostActivity, ThreadClient.API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT)
            client.doRead(
                0,
                RequestBuilder.builder()
                    .threadFeatures(arrayOf(ThreadFeatures.THREAD))
                    .onResultListener(Dispatcher2(client, 18))
                    .requestId(27008)
                    .build()
            ).addOnSuccessListener(
                DirectExecutor.INSTANCE, CacheAdapter(ResultCallback(cancellableContinuation, 2), 28)
            ).addOnFailureListener(ThreadResolveCallback(cancellableContinuation))
        }
    }

    /**
     * handleLauncherResult treats any result other than MatterError as success, while
     * getHubThreadCredentials returns the result unchanged.
     */
    suspend fun addHubCredentials(hostActivity: HostActivity, threadNetworkCredentials: ThreadCredentials): ScreenState2 {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val threadNetworkCredentials2 = ThreadNetworkCredentials(
                0L,
                hexToBytes(threadNetworkCredentials.activeDataset),
                0L
            )
            // A 32-character hex border agent ID decodes to the 16 bytes the next check requires.
            val hexStringToBytes = hexToBytes(threadNetworkCredentials.borderAgentId)
            PreconditionChecks.checkArgument(hexStringToBytes.size == 16, "Invalid length of the ID (length = %d, expectedLength = %d)", Integer.valueOf(hexStringToBytes.size), 16)
            // The clone keeps the BorderAgentId from sharing the array that was checked.
            val borderAgentId = BorderAgentId(hexStringToBytes.clone())
            val threadClient = ThreadClient(hostActivity, hostActivity, ThreadClient.API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT)
            threadClient.doRead(
                0,
                RequestBuilder.builder()
                    .threadFeatures(arrayOf(ThreadFeatures.THREAD))
                    .onResultListener(TaggedHolder(threadClient, borderAgentId, threadNetworkCredentials2))
                    .requestId(27001)
                    .build()
            ).addOnSuccessListener(
                DirectExecutor.INSTANCE,
                CacheAdapter(DeviceCallback(1, threadNetworkCredentials, cancellableContinuation), 28)
            ).addOnFailureListener(CacheFailureCallback(cancellableContinuation, 21))
        }
    }

    /**
     * Resumes with a Boolean from the read's callbacks; handleLauncherResult adds the hub's
     * credentials only when this is false.
     */
    private suspend fun hasMatchingCredentials(hostActivity: HostActivity, threadNetworkCredentials: ThreadCredentials): Boolean {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val threadNetworkCredentials2 = ThreadNetworkCredentials(
                0L,
                hexToBytes(threadNetworkCredentials.activeDataset),
                0L
            )
            val threadClient = ThreadClient(hostActivity, hostActivity, ThreadClient.API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT)
            threadClient.doRead(
                0,
                RequestBuilder.builder()
                    .threadFeatures(arrayOf(ThreadFeatures.THREAD))
                    .onResultListener(SceneCardUtils(threadClient, 18))
                    .requestId(27004)
                    .build()
            ).addOnSuccessListener(
                DirectExecutor.INSTANCE,
                CacheAdapter(DeviceCallback(2, cancellableContinuation, threadNetworkCredentials2), 28)
            ).addOnFailureListener(SceneHub(cancellableContinuation, 24))
        }
    }

    /**
     * In getHubThreadCredentials, true returns the hub config with its own dataset, and false
     * starts the preferred-credentials request.
     */
    private suspend fun checkPreferredCredentials(hostActivity: HostActivity, threadNetworkCredentials: ThreadCredentials): Boolean {
        return suspendCancellableCoroutine { cancellableContinuation ->
            val threadNetworkCredentials2 = ThreadNetworkCredentials(
                0L,
                hexToBytes(threadNetworkCredentials.activeDataset),
                0L
            )
            val threadClient = ThreadClient(hostActivity, hostActivity, ThreadClient.API, ApiOptions.NO_OPTIONS, ApiSettings.DEFAULT)
            threadClient.doRead(
                0,
                RequestBuilder.builder()
                    .threadFeatures(arrayOf(ThreadFeatures.THREAD))
                    .onResultListener(DelegatingAdapter(0, threadClient, threadNetworkCredentials2))
                    .requestId(27009)
                    .build()
            ).addOnSuccessListener(
                DirectExecutor.INSTANCE,
                CacheAdapter(ResultCallback(cancellableContinuation, 1), 28)
            ).addOnFailureListener(DelegatingHandler(cancellableContinuation, 26))
        }
    }

    /**
     * Turns each pair of hex digits into one byte: "0aff" gives [10, -1], because toByte truncates
     * 255 to -1. An odd length leaves the last digit as a byte of its own ("abc" gives 0xab,
     * 0x0c), and a non-hex digit throws NumberFormatException.
     */
    private fun hexToBytes(s: String): ByteArray {
        return s.chunked(2) { hex ->
            hex.toString().toInt(16).toByte()
        }.toByteArray()
    }

    /**
     * Read and state problems come back as MatterError values rather than thrown exceptions.
     */
    suspend fun getHubThreadCredentials(hostActivity: HostActivity): ScreenState2 {
        // A failed read returns from the whole function, with the cause attached.
        val c = credentialsController.getThreadCredentials().getOrElse {
            return MatterError("Error getting the hub's thread config", it)
        }
        // A configured hub whose threadState is anything other than the exact string
        // threadConnected stops here.
        if (c.isConfigured && c.threadState != "threadConnected") {
            return MatterError(
                "The Thread network is configured but the \"threadState\" is threadDisconnected, please reach out to the hub guys because this state \"Should not happen\"", Throwable())
        }
        // Only a configured hub with a non-empty dataset is checked against the preferred
        // credentials; every other hub takes the else branch.
        if (c.isConfigured && c.activeDataset.isNotEmpty()) {
            val boolean = checkPreferredCredentials(hostActivity, c)
            return when (boolean) {
                true -> ThreadCredentialsResult(c, c.activeDataset)
                false -> {
                    val hubConfigUpdateValue = requestPreferredCredentials(hostActivity)
                    if (hubConfigUpdateValue is Loading) {
                        addHubCredentials(hostActivity, c)
                    } else {
                        hubConfigUpdateValue
                    }
                }
            }
        } else {
            // After a Loading result, c still goes to addHubCredentials, so its border agent ID
            // must decode to 16 bytes there too.
            val preferredCredentials = requestPreferredCredentials(hostActivity)
            if (preferredCredentials is Loading) {
                return addHubCredentials(hostActivity, c)
            }
            return preferredCredentials
        }
    }

    /**
     * The hub's Thread credentials as the controller's [MatterSyncController.syncMatter] reads them
     * (MatterFetchContinuation returns the Matter repository's getThreadCredentials()).
     */
    private suspend fun MatterSyncController.getThreadCredentials(): Result<ThreadCredentials> =
        syncMatter().map { it as ThreadCredentials }

    /**
     * If the hub is configured and its credentials do not match, the hub's credentials are added
     * and the function returns. Otherwise the intent's dataset is synced to the hub, and the
     * function waits up to 120 seconds for a changed hub config.
     */
    suspend fun handleLauncherResult(hostActivity: HostActivity, launcherResult: ActivityResultData): ScreenState2 {
        // -1 is Activity.RESULT_OK; any other code, such as a cancel, is logged and returned as an
        // error.
        if (launcherResult.resultCode != -1) {
            Log2.instance.log("ThreadCredentialsService handleLauncherResult denied")
            return MatterError("Preferred thread permission denied and/or Google preferred thread intent failed", null)
        }
        // A RESULT_OK with no intent data throws NullPointerException.
        val intent = launcherResult.data!!
        // Missing extra bytes throw IllegalArgumentException.
        val threadNetworkCredentialsStr = intent.getByteArrayExtra("com.google.android.gms.threadnetwork.EXTRA_THREAD_CREDENTIALS")?.let { SafeParcelableSerializer.deserializeFromBytes(it, ThreadNetworkCredentials.CREATOR) }
            ?: throw IllegalArgumentException("No valid ThreadNetworkCredentials included in the intent data")
        // Writes each byte as two lowercase hex digits, the reverse of hexToBytes: [10, -1] gives
        // "0aff", because %x formats a negative Byte as its unsigned value.
        val formattedOperationalDataSet = threadNetworkCredentialsStr.activeOperationalDataset.joinToString("") { byte -> String.format("%02x", byte) }
        // When this read fails, c is null, the match check is skipped and the sync runs next.
        val c = credentialsController.getThreadCredentials().getOrNull()
        if (c != null && c.isConfigured) {
            val boolean = hasMatchingCredentials(hostActivity, c)
            if (!boolean) {
                val b = addHubCredentials(hostActivity, c)
                // The result pairs the hub's config with the dataset from the intent, and no sync
                // or poll follows.
                return if (b is MatterError) b else ThreadCredentialsResult(c, formattedOperationalDataSet)
            }
        }
        // A failed sync is reported; otherwise the hub is polled next.
        val fetchMatterValue = syncController.fetchMatter(formattedOperationalDataSet)
        val bl = fetchMatterValue.isFailure
        if (bl) {
            return MatterError("Unable to sync the hub's thread dataset", fetchMatterValue.exceptionOrNull())
        }
        // The poller writes every fetched config here, so the latest value outlives the
        // withTimeoutOrNull block.
        val resultTimeout = Ref.ObjectRef<ThreadCredentials?>()
        // withTimeoutOrNull gives up after 120 s, about 24 polls, and the result is then null. The poll completes
        // normally only with a configured, changed config in the ref.
        val threadCredentials3 = withTimeoutOrNull(120.seconds) {
            // A null c ends the poll on the first configured fetch, because any dataset differs
            // from null.
            pollThreadCredentials(resultTimeout, c, this@ThreadCredentialsRepository)
        }?.let { resultTimeout.element }
        return if (threadCredentials3 == null) {
            MatterError("Unable to get updated hub's thread", null)
        } else {
            // Pairs the polled hub config with the intent's dataset, not with the hub's own
            // activeDataset.
            ThreadCredentialsResult(threadCredentials3, formattedOperationalDataSet)
        }
    }

    /**
     * Unlike the private extension, failure yields null rather than a Result.
     */
    companion object {
        /**
         * The hub's Thread credentials as [controller] reads them, null when the read fails; the static form that
         * InitContinuation resumes, holding no repository.
         */
        @JvmStatic
        suspend fun fetchCredentials(controller: MatterSyncController): ThreadCredentials? =
            controller.syncMatter().getOrNull() as ThreadCredentials?
    }
}
