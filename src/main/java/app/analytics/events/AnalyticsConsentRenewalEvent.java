/*
 * Records the analytics_consent_renewal event, with the overdue day count as its only parameter.
 * The constructor builds the parameter map once from that count, so getParameters returns the same
 * map on every call. Equality and hashing look only at daysOverdue.
 */
package app.analytics.events;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.core.HashHelper;

import java.util.Map;

public final class AnalyticsConsentRenewalEvent implements AnalyticsEvent {
    public final int daysOverdue;
    public final Map parameters;

    public AnalyticsConsentRenewalEvent(int daysOverdue) {
        this.daysOverdue = daysOverdue;
        this.parameters = MapsKt.mapOf(new Pair("days_overdue", Integer.valueOf(daysOverdue)));
    }

    @Override
    public final String getName() {
        return "analytics_consent_renewal";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsConsentRenewalEvent)) {
            return false;
        }
        AnalyticsConsentRenewalEvent analyticsConsentRenewalEvent = (AnalyticsConsentRenewalEvent) obj;
        if (this.daysOverdue == analyticsConsentRenewalEvent.daysOverdue) {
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
        // Integer.hashCode returns the value itself, so an event with daysOverdue 7 hashes to 7.
        // This matches equals, which compares only that field.
        hashCode = Integer.hashCode(this.daysOverdue);
        return hashCode;
    }

    @Override
    public final String toString() {
        return HashHelper.appendIntAndSuffix(new StringBuilder("AnalyticsConsentRenewalEvent(daysOverdue="), this.daysOverdue, ")");
    }
}
