package ikea.wakeup.state;

import java.util.List;

/**
 * State whose equality, hash and text all come from devicesList; a null list makes equals and
 * hashCode throw.
 */
public final class WakeUpUiState {

    public final Object devicesList;

    public WakeUpUiState(List list) {
        devicesList = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WakeUpUiState)) {
            return false;
        }
        var state = (WakeUpUiState) object;
        // States are equal exactly when their lists are equal.
        return devicesList.equals(state.devicesList);
    }

    @Override
    public final int hashCode() {
        return devicesList.hashCode();
    }

    @Override
    public final String toString() {
        return "WakeUpUiState(devicesList=" + devicesList + ")";
    }
}
