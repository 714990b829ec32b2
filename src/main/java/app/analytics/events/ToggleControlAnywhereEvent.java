/*
 * Records the toggle_control_anywhere analytics event with the new enabled state. The flag is
 * stored and also wrapped in a one-entry map under the key enabled. That map is built once in the
 * constructor and returned unchanged by getParameters. equals and hashCode compare only the flag.
 */
package app.analytics.events;

import com.google.android.gms.internal.measurement.z2_2;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class ToggleControlAnywhereEvent implements AnalyticsEvent {
    public final boolean enabled;
    public final Map parameters;

    public ToggleControlAnywhereEvent(boolean enabled) {
        this.enabled = enabled;
        this.parameters = MapsKt.mapOf(new Pair("enabled", Boolean.valueOf(enabled)));
    }

    @Override
    public final String getName() {
        return "toggle_control_anywhere";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleControlAnywhereEvent)) {
            return false;
        }
        if (this.enabled == ((ToggleControlAnywhereEvent) obj).enabled) {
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
        int hashCode;
        // Boolean.hashCode yields 1231 when enabled is true and 1237 when it is false. This is
        // consistent with equals, which compares only this flag.
        hashCode = Boolean.hashCode(this.enabled);
        return hashCode;
    }

    @Override
    public final String toString() {
        return z2_2.j(new StringBuilder("ToggleControlAnywhereEvent(enabled="), this.enabled, ")");
    }
}
