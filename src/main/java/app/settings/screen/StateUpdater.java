/*
 * Function that maps a MatterBridgeUiState to a copy updated from a MatterBridgeState, with kind
 * choosing how. Every kind keeps the pairing strings, QR, bitmap, commissioned, error and
 * hub-update fields unchanged, and takes the paired flag from the new state.
 */
package app.settings.screen;

import app.matter2.MatterBridgeState;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {

    public final int kind;
    public final MatterBridgeState update;

    public StateUpdater(MatterBridgeState newState, int kind) {
        this.kind = kind;
        update = newState;
    }

    @Override
    public final Object invoke(Object obj) {
        MatterBridgeUiState matterBridgeUiState = (MatterBridgeUiState) obj;
        switch (kind) {
            // Kind 0 clears loading and sets only the paired flag; pairingAllowed keeps its old
            // value.
            case 0:
                return matterBridgeUiState.copy(false, matterBridgeUiState.getPairingString(), matterBridgeUiState.getPairingStringValue(), matterBridgeUiState.getMatterQR(), matterBridgeUiState.getPairingBitmap(), update.getIntegrationPaired(), matterBridgeUiState.getPairingAllowed(), matterBridgeUiState.getCommissioned(), matterBridgeUiState.getShowError(), matterBridgeUiState.getHubRequiresUpdate());
            // Kind 1 also clears loading, and it additionally copies integrationPairingAllowed
            // into pairingAllowed.
            case 1:
                MatterBridgeState matterBridgeState = update;
                boolean z = matterBridgeState.getIntegrationPairingAllowed();
                return matterBridgeUiState.copy(false, matterBridgeUiState.getPairingString(), matterBridgeUiState.getPairingStringValue(), matterBridgeUiState.getMatterQR(), matterBridgeUiState.getPairingBitmap(), matterBridgeState.getIntegrationPaired(), z, matterBridgeUiState.getCommissioned(), matterBridgeUiState.getShowError(), matterBridgeUiState.getHubRequiresUpdate());
            // Kind 2 keeps the current loading flag and takes both the paired and the
            // pairing-allowed flags from the new state. For example, with loading true, kind 1
            // returns loading false, while kind 2 keeps it true.
            case 2:
                MatterBridgeState matterBridgeState2 = update;
                boolean z2 = matterBridgeState2.getIntegrationPairingAllowed();
                return matterBridgeUiState.copy(matterBridgeUiState.isLoading(), matterBridgeUiState.getPairingString(), matterBridgeUiState.getPairingStringValue(), matterBridgeUiState.getMatterQR(), matterBridgeUiState.getPairingBitmap(), matterBridgeState2.getIntegrationPaired(), z2, matterBridgeUiState.getCommissioned(), matterBridgeUiState.getShowError(), matterBridgeUiState.getHubRequiresUpdate());
            // Any other kind gives exactly what kind 2 gives; kind 3 and kind 7, for example,
            // produce equal copies from the same inputs.
            default:
                MatterBridgeState matterBridgeState3 = update;
                boolean z3 = matterBridgeState3.getIntegrationPairingAllowed();
                return matterBridgeUiState.copy(matterBridgeUiState.isLoading(), matterBridgeUiState.getPairingString(), matterBridgeUiState.getPairingStringValue(), matterBridgeUiState.getMatterQR(), matterBridgeUiState.getPairingBitmap(), matterBridgeState3.getIntegrationPaired(), z3, matterBridgeUiState.getCommissioned(), matterBridgeUiState.getShowError(), matterBridgeUiState.getHubRequiresUpdate());
        }
    }
}
