/*
 * Click listener for a remote or sensor row. Kind 0 passes the item's id and the opposite of its
 * selected flag to the holder listener's onToggle. Kinds 1 and above toggle the row's expanded
 * state in the holder.
 */
package app.devices.edit;

import android.view.View;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.RemoteOrSensor;

public final class SensorClickListener implements View.OnClickListener {
    public final int kind;
    public final RemoteOrSensor sensor;
    public final RemoteSensorViewHolder owner;

    public SensorClickListener(RemoteSensorViewHolder owner, RemoteOrSensor sensor, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.sensor = sensor;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RemoteOrSensor sensor = this.sensor;
                RemoteLinkToggleLambda onToggle = (RemoteLinkToggleLambda) owner.getListener().onToggle;
                // With no onToggle set the click does nothing; the sensor object itself is not
                // modified here.
                if (onToggle != null) {
                    onToggle.invoke(sensor.getId(), !sensor.getSelected());
                }
                return;
            }
            case 1: {
                owner.toggleExpanded(sensor);
                return;
            }
            default: {
                owner.toggleExpanded(sensor);
                return;
            }
        }
    }
}
