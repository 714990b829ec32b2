/*
 * Records the verify_email_end analytics event with two flags: whether an email already existed
 * and whether control anywhere is enabled. Both flags are stored and copied into a two-entry
 * parameter map built once in the constructor. equals and hashCode use only the flags, which keeps
 * them consistent with the map derived from them.
 */
package app.analytics.events;

import com.google.android.gms.internal.measurement.z2_2;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class VerifyEmailEndEvent implements AnalyticsEvent {
    public final boolean enableControlAnywhere;
    public final boolean hasExistingEmail;
    /**
     * Held as Object and cast back to Map in getParameters. The only value it is ever assigned is
     * the map built in the constructor.
     */
    public final Object parameters;

    public VerifyEmailEndEvent(boolean hasExistingEmail, boolean enableControlAnywhere) {
        this.hasExistingEmail = hasExistingEmail;
        this.enableControlAnywhere = enableControlAnywhere;
        this.parameters = MapsKt.mapOf(new Pair("has_existing_email", Boolean.valueOf(hasExistingEmail)),
                new Pair("enable_control_anywhere", Boolean.valueOf(enableControlAnywhere)));
    }

    @Override
    public final String getName() {
        return "verify_email_end";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyEmailEndEvent)) {
            return false;
        }
        VerifyEmailEndEvent verifyEmailEndEvent = (VerifyEmailEndEvent) obj;
        if (this.hasExistingEmail != verifyEmailEndEvent.hasExistingEmail
                || this.enableControlAnywhere != verifyEmailEndEvent.enableControlAnywhere) {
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
        // Combines the two hashes as 31 times the first plus the second. With hasExistingEmail
        // true and enableControlAnywhere false, that is 1231*31 + 1237 = 39398.
        int i = hashCode * 31;
        hashCode2 = Boolean.hashCode(this.enableControlAnywhere);
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerifyEmailEndEvent(hasExistingEmail=");
        sb.append(this.hasExistingEmail);
        sb.append(", enableControlAnywhere=");
        return z2_2.j(sb, this.enableControlAnywhere, ")");
    }
}
