/*
 * Navigation directions that carry one boolean argument, stored in the bundle under the key
 * showBackButton, with a fixed action id. Two instances are equal, and hash alike, exactly when
 * their flags match: true and true compare equal, while true and false do not.
 */
package app.home4;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ToHelpSupportDestination implements NavDirections {
    public final boolean showBackButton;

    public ToHelpSupportDestination(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A new Bundle is built on each call, so a caller can change it without affecting this
        // object.
        bundle.putBoolean("showBackButton", this.showBackButton);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131428480;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToHelpSupportDestination)) {
            return false;
        }
        ToHelpSupportDestination toHelpSupportDestination = (ToHelpSupportDestination) obj;
        return this.showBackButton == toHelpSupportDestination.showBackButton;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showBackButton);
    }

    @Override
    public final String toString() {
        return "ToHelpSupport(showBackButton=" + this.showBackButton + ")";
    }
}
