/*
 * Records the remove_user_profile analytics event, with whether the profile was verified. The
 * constructor builds a one-entry map under the key verified from the flag. Equality, hashing and
 * toString all follow that same flag, so the map always agrees with them.
 */
package app.analytics.events;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class RemoveUserProfileEvent implements AnalyticsEvent {
    public final Map parameters;
    public final boolean verified;

    public RemoveUserProfileEvent(boolean verified) {
        this.verified = verified;
        this.parameters = MapsKt.mapOf(new Pair("verified", Boolean.valueOf(verified)));
    }

    @Override
    public final String getName() {
        return "remove_user_profile";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveUserProfileEvent)) {
            return false;
        }
        if (this.verified == ((RemoveUserProfileEvent) obj).verified) {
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so this type has just two hash
        // values.
        hashCode = Boolean.hashCode(this.verified);
        return hashCode;
    }

    @Override
    public final String toString() {
        return "RemoveUserProfileEvent(verified=" + this.verified + ")";
    }
}
