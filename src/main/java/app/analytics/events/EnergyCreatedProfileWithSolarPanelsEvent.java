/*
 * Defines a stateless analytics event named energy_created_profile_with_solar_panels, used through
 * the shared INSTANCE, whose getParameters returns the shared EmptyMap.INSTANCE.
 */
package app.analytics.events;


import java.util.Map;

public final class EnergyCreatedProfileWithSolarPanelsEvent implements AnalyticsEvent {
    public static final EnergyCreatedProfileWithSolarPanelsEvent INSTANCE =
            new EnergyCreatedProfileWithSolarPanelsEvent();
    @Override
    public final String getName() {
        return "energy_created_profile_with_solar_panels";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergyCreatedProfileWithSolarPanelsEvent)) {
            return false;
        }
        // Any instance of this class counts as equal because the class has no state. The fixed
        // hashCode below keeps hashing consistent with that.
        return true;
    }

    @Override
    public final Map getParameters() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return 641013442;
    }

    @Override
    public final String toString() {
        return "EnergyCreatedProfileWithSolarPanels";
    }
}
