/*
 * Represents the energy_onboarding_entered_yearly_consumption analytics event. It is stateless,
 * normally reached through INSTANCE, and its getParameters returns the shared EmptyMap.INSTANCE.
 */
package app.analytics.events;


import java.util.Map;

public final class EnergyOnboardingEnteredYearlyConsumptionEvent implements AnalyticsEvent {
    public static final EnergyOnboardingEnteredYearlyConsumptionEvent INSTANCE = new EnergyOnboardingEnteredYearlyConsumptionEvent();
    @Override
    public final String getName() {
        return "energy_onboarding_entered_yearly_consumption";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check is the only test. With no fields to compare, any two instances of this
        // class are equal, and the constant hashCode agrees.
        if (!(obj instanceof EnergyOnboardingEnteredYearlyConsumptionEvent)) {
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
        return -1672811620;
    }

    @Override
    public final String toString() {
        return "EnergyOnboardingEnteredYearlyConsumption";
    }
}
