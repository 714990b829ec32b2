package matter.bridge

import app.matter2.MatterBridgeState

class MatterBridgeRepository(
    private val matterService: MatterBridgeService
) {


    /**
     * Service failures pass through unchanged. A missing home info still throws rather than giving
     * a failed Result.
     */
    @JvmName("getMatterBridgeStatus")
    suspend fun getMatterBridgeStatus(): Result<MatterBridgeState> =
        matterService.matterBridge().map {
            MatterBridgeState(
                integrationPaired = it.integrationPaired,
                integrationPairingAllowed = it.integrationPairingAllowed,
                integrationPairingPayload = it.integrationPairingPayload,
                integrationManualPairingCode = it.integrationManualPairingCode,
                provisioned = it.provisioned
            )
        }

    suspend fun getThreadCredentials() =
        matterService.getThreadCredentials().toModel()

    /** Hands the hub the Thread network's operational dataset (null is sent as is). */
    suspend fun setThreadCredentials(operationalDataSet: String?) =
        matterService.setThreadCredentials(operationalDataSet)

    /**
     * Uses the same field mapping as getMatterBridgeStatus. Keep the two in step so both report
     * state alike.
     */
    @JvmName("startPairing")
    suspend fun startPairing(): Result<MatterBridgeState> {
        return matterService.startMatterBridgePairing().map {
            MatterBridgeState(
                integrationPaired = it.integrationPaired,
                integrationPairingAllowed = it.integrationPairingAllowed,
                integrationPairingPayload = it.integrationPairingPayload,
                integrationManualPairingCode = it.integrationManualPairingCode,
                provisioned = it.provisioned
            )
        }
    }

    /** The hub commissions the Matter device that [pairingCode] opens; the hub's ids of the devices it added. */
    suspend fun commissionDevice(pairingCode: String): List<String> = matterService.commissionMatterDevice(pairingCode)

    /** The bridge's status, under the name the pairing screens and the integrations list call it (getMatterBridgeStatus). */
    suspend fun fetchData(): Result<MatterBridgeState> = getMatterBridgeStatus()

    /** Opens pairing and returns the bridge with its pairing codes, under the name the pairing screens call it (startPairing). */
    suspend fun fetchAll(): Result<MatterBridgeState> = startPairing()
}
