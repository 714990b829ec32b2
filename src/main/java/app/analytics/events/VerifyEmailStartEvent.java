/*
 * Records the verify_email_start analytics event, carrying the same two flags as
 * VerifyEmailEndEvent. The constructor stores them and builds a two-entry map keyed
 * has_existing_email and enable_control_anywhere, which getParameters returns on each call.
 * Equality and hashing look only at the two flags.
 */
package app.analytics.events;

import com.google.android.gms.internal.measurement.z2_2;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class VerifyEmailStartEvent implements AnalyticsEvent {
    public final boolean enableControlAnywhere;
    public final boolean hasExistingEmail;
    /**
     * Typed as Object, so getParameters casts it to Map. The only value ever assigned is the map
     * from the constructor.
     */
    public final Object parameters;

    public VerifyEmailStartEvent(boolean hasExistingEmail, boolean enableControlAnywhere) {
        this.hasExistingEmail = hasExistingEmail;
        this.enableControlAnywhere = enableControlAnywhere;
        this.parameters = MapsKt.mapOf(new Pair("has_existing_email", Boolean.valueOf(hasExistingEmail)),
                new Pair("enable_control_anywhere", Boolean.valueOf(enableControlAnywhere)));
    }

    @Override
    public final String getName() {
        return "verify_email_start";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyEmailStartEvent)) {
            return false;
        }
        VerifyEmailStartEvent verifyEmailStartEvent = (VerifyEmailStartEvent) obj;
        if (this.hasExistingEmail != verifyEmailStartEvent.hasExistingEmail
                || this.enableControlAnywhere != verifyEmailStartEvent.enableControlAnywhere) {
            return false;
        }
        return true;
    }

    @Override
    public final Map getParameters() {
        return (Map) this.parameters;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int hashCode2;
        hashCode = Boolean.hashCode(this.hasExistingEmail);
        int i = hashCode * 31;
        hashCode2 = Boolean.hashCode(this.enableControlAnywhere);
        // The first flag's hash is multiplied by 31 before the second is added, so swapped flags
        // hash differently. False then true gives 1237*31 + 1231 = 39578, while true then false
        // gives 39398.
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerifyEmailStartEvent(hasExistingEmail=");
        sb.append(this.hasExistingEmail);
        sb.append(", enableControlAnywhere=");
        return z2_2.j(sb, this.enableControlAnywhere, ")");
    }
}
