package app.settings.screen;

import kotlin.jvm.functions.Function1;

/**
 * Returns a copy of the given UI state with fields taken from update. The kind chooses which
 * fields are written.
 */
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
            case 0:
                // Only integrationPaired is written here; integrationPairingAllowed is kept.
                return MatterBridgeUiState.copy(matterBridgeUiState, false, null, null, null, null, update.integrationPaired, null, false, false, 990);
            case 1:
                MatterBridgeState matterBridgeState = update;
                boolean z = matterBridgeState.integrationPairingAllowed;
                // Case 1 differs from cases 2 and up only in the mask's low bit, 926 against 927,
                // which governs the first argument.
                return MatterBridgeUiState.copy(matterBridgeUiState, false, null, null, null, null, matterBridgeState.integrationPaired, z, false, false, 926);
            case 2:
                MatterBridgeState matterBridgeState2 = update;
                boolean z2 = matterBridgeState2.integrationPairingAllowed;
                // Case 2 and the default branch are identical.
                return MatterBridgeUiState.copy(matterBridgeUiState, false, null, null, null, null, matterBridgeState2.integrationPaired, z2, false, false, 927);
            default:
                MatterBridgeState matterBridgeState3 = update;
                boolean z3 = matterBridgeState3.integrationPairingAllowed;
                return MatterBridgeUiState.copy(matterBridgeUiState, false, null, null, null, null, matterBridgeState3.integrationPaired, z3, false, false, 927);
        }
    }
}
