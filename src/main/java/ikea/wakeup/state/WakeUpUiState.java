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

    /*
     * The wake-up light's form (app.ui.compose.LambdaDispatcher kinds 17 and 18: its time row and its colour range
     * row): the wake-up time and the row's title, the wake-up's actions (also its list), the level reached and its
     * range, and the start and end colour temperatures. Unset (null, 0) in the device list form.
     */
    public java.time.LocalTime time;
    public String title;
    public List actions;
    public float level;
    public app.device.model.TemperatureReading startColor;
    public app.device.model.TemperatureReading endColor;
    public kotlin.ranges.ClosedFloatingPointRange<Float> levelRange;

    public WakeUpUiState(java.time.LocalTime time, String title, List actions, float level,
            app.device.model.TemperatureReading startColor, app.device.model.TemperatureReading endColor,
            kotlin.ranges.ClosedFloatingPointRange<Float> levelRange) {
        this(actions);
        this.time = time;
        this.title = title;
        this.actions = actions;
        this.level = level;
        this.startColor = startColor;
        this.endColor = endColor;
        this.levelRange = levelRange;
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
