/*
 * Command set for a purifier; SetMotorStateAction drives setMotorState, and the other methods
 * cover power, fan speed, refresh, reset and disconnect.
 */
package app.airpurifier.edit;

import com.selravik.system2.domain.model.device.AirPurifierMotorState;

public interface PurifierActions {
    void disconnect();

    void refresh();

    void reset();

    void setFanSpeed(int i);

    void setMotorState(AirPurifierMotorState airPurifierMotorState);

    void toggle();

    void turnOff();

    void turnOn();
}
