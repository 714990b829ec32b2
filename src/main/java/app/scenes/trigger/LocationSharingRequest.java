/*
 * Dialog value with one flag, savingLocation, and value equality: two requests are equal exactly
 * when their flags match. hashCode is derived from that same flag, so equal requests hash alike.
 */
package app.scenes.trigger;

import com.google.android.gms.internal.measurement.z2_2;

public final class LocationSharingRequest extends SunsetTriggerDialog {
    public final boolean savingLocation;

    public LocationSharingRequest(boolean savingLocation) {
        this.savingLocation = savingLocation;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof LocationSharingRequest)) return false;
        LocationSharingRequest ls = (LocationSharingRequest) object;
        return this.savingLocation == ls.savingLocation;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(savingLocation);
    }

    @Override
    public String toString() {
        // The prefix builder, the flag and the closing parenthesis are handed to z2_2.j, which
        // produces the returned string.
        return z2_2.j(new StringBuilder("LocationSharingRequest(savingLocation="), savingLocation, ")");
    }
}
