/*
 * Represents the stateless energy_signed_poa analytics event. It is accessed through INSTANCE and
 * carries the shared EmptyMap.INSTANCE as its parameters.
 */
package app.analytics.events;


import java.util.Map;

public final class EnergyOnboardingSignedPoaEvent implements AnalyticsEvent {
    public static final EnergyOnboardingSignedPoaEvent INSTANCE = new EnergyOnboardingSignedPoaEvent();
    @Override
    public final String getName() {
        return "energy_signed_poa";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnergyOnboardingSignedPoaEvent)) {
            return false;
        }
        // Equality depends on type alone since the class holds no state, and hashCode returns one
        // constant so equal instances hash alike.
        return true;
    }

    @Override
    public final Map getParameters() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public final int hashCode() {
        return 594882596;
    }

    @Override
    public final String toString() {
        return "EnergyOnboardingSignedPoa";
    }
}
