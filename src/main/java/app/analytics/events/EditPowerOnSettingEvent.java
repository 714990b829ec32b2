/*
 * Records the edit_poweron_setting event for a given PowerOn setting event value. The constructor
 * turns that value into a one-entry parameter map under the key event. Equality, hashing and
 * toString all follow the stored event field.
 */
package app.analytics.events;

import com.selravik.system2.domain.analytics.PowerOn;

import app.work.WorkUtils;

import java.util.Map;

public final class EditPowerOnSettingEvent implements AnalyticsEvent {
    public final PowerOn.EditPowerOnSettingEvent.Event event;
    public final Map parameters;

    public EditPowerOnSettingEvent(PowerOn.EditPowerOnSettingEvent.Event event) {
        this.event = event;
        // event.getValue() is called here, so a null event fails when this object is built, not
        // when the event is sent.
        this.parameters = WorkUtils.mapOfPair("event", event.getValue());
    }

    @Override
    public final String getName() {
        return "edit_poweron_setting";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditPowerOnSettingEvent)) {
            return false;
        }
        if (this.event == ((EditPowerOnSettingEvent) obj).event) {
            return true;
        }
        return false;
    }

    @Override
    public final Map getParameters() {
        return this.parameters;
    }

    @Override
    public final int hashCode() {
        return this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "EditPowerOnSettingEvent(event=" + this.event + ")";
    }
}
