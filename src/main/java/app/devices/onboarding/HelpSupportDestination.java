/*
 * Navigation directions that carry a single boolean argument. Equality and hashing depend only on
 * that flag, so two instances with the same flag compare equal and hash alike.
 */
package app.devices.onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class HelpSupportDestination implements NavDirections {
    /**
     * The only state. getArguments writes it into a fresh bundle under the key showBackButton each
     * time.
     */
    public final boolean showBackButton;

    public HelpSupportDestination(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBackButton", this.showBackButton);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Fixed action id required by the NavDirections contract; navigation uses it to pick the
        // action.
        return 2131428480;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpSupportDestination) || this.showBackButton != ((HelpSupportDestination) obj).showBackButton) {
            return false;
        }
        return true;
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
