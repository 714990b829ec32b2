package app.continuation2

import feature.BaseFeatureTask
import matter.bridge.MatterBridgeRepository

/**
 * Runs calls on the Matter repository through [BaseFeatureTask.execute].
 * [variant] is not read: every value builds the same controller.
 */
class MatterSyncController(
    val matterRepository: MatterBridgeRepository,
    variant: Int
) : BaseFeatureTask(1, false) {

    /** Result of [MatterBridgeRepository.getThreadCredentials]. */
    @JvmName("syncMatter")
    suspend fun syncMatter(): Result<Any?> =
        execute(errorHandler, MatterFetchContinuation(this))

    /** Passes [matterId] to the Matter service. */
    @JvmName("fetchMatter")
    suspend fun fetchMatter(matterId: String): Result<Unit> =
        execute(errorHandler, MatterLookupContinuation(this, matterId))
}
