/*
 * Navigation action to the toSceneSaved destination that always passes isWakeUpScene = true.
 */
package app.scenes.wakeup;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.selravik.system2.R;

public final class ToSceneSaved implements NavDirections {

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller can change it without affecting later
        // calls.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isWakeUpScene", true);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.toSceneSaved;
    }

    /**
     * The class carries no fields, so any two instances are equal; hashCode returns one constant
     * to match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToSceneSaved)) {
            return false;
        }
        ((ToSceneSaved) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "ToSceneSaved(isWakeUpScene=true)";
    }
}
