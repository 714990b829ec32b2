/*
 * Describes a navigation action to a fixed destination that carries one int argument, stored in
 * the bundle under "messageRes". Equality, hash and string form depend only on that int, so two
 * instances with the same value work the same as directions.
 */
package alexa.integration;

import android.os.Bundle;

import app.core.HashHelper;
import androidx.navigation.NavDirections;

public final class ToIntegrationSuccess implements NavDirections {
    public final int messageRes;

    @Override
    public final int getActionId() {
        // The action id is fixed and does not vary with messageRes.
        return 2131428490;
    }

    public ToIntegrationSuccess(int i) {
        this.messageRes = i;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("messageRes", this.messageRes);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToIntegrationSuccess)) {
            return false;
        }
        return this.messageRes == ((ToIntegrationSuccess) obj).messageRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.messageRes);
    }

    @Override
    public final String toString() {
        return HashHelper.concat(new StringBuilder("ToIntegrationSuccess(messageRes="), this.messageRes, ")");
    }
}
