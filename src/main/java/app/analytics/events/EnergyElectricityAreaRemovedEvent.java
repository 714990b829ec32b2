/*
 * Describes the energy_electricityarea_removed analytics event. It holds no fields and returns the
 * shared EmptyMap.INSTANCE as its parameters.
 */
package app.analytics.events;


import java.util.Map;

public final class EnergyElectricityAreaRemovedEvent implements AnalyticsEvent {
    public static final EnergyElectricityAreaRemovedEvent INSTANCE = new EnergyElectricityAreaRemovedEvent();
    @Override
    public final String getName() {
        return "energy_electricityarea_removed";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergyElectricityAreaRemovedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final Map getParameters() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final int hashCode() {
        // A fixed constant is valid here because equals treats every instance of this class as
        // equal, so all instances must share one hash.
        return -562867294;
    }

    @Override
    public final String toString() {
        return "EnergyElectricityAreaRemoved";
    }
}
