/*
 * Reads one navigation argument from a SavedStateHandle, with the key and handling chosen by the
 * index given at construction. Optional strings may come back null, and the two flags default to
 * false when absent. clickPattern, the required deviceId (index 7) and sceneId throw
 * IllegalStateException when missing. Indexes 6, 9 and 10, and any other value, all read
 * triggerId.
 */
package app.devices.ui;

import androidx.lifecycle.SavedStateHandle;

import com.selravik.system2.domain.model.scenes.trigger.ClickPattern;

import kotlin.jvm.functions.Function0;

public final class SavedStateValueGetter implements Function0 {

    public final int index;

    public final SavedStateHandle savedState;

    public SavedStateValueGetter(SavedStateHandle savedState, int index) {
        this.index = index;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                return (String)this.savedState.get("deviceId");
            }
            // Indexes 1 and 2 unwrap a missing Boolean to false, so callers always get a non-null
            // value.
            case 1: {
                Boolean value = (Boolean)this.savedState.get("isRemoteSuggestion");
                return value != null ? value : false;
            }
            case 2: {
                Boolean value = (Boolean)this.savedState.get("isShortcutRemote2Suggestion");
                return value != null ? value : false;
            }
            case 3: {
                return (String)this.savedState.get("alternativePageTitle");
            }
            case 4: {
                return (String)this.savedState.get("alternativeDescription");
            }
            // The stored string must match a ClickPattern constant name exactly; valueOf throws
            // IllegalArgumentException for any other text, for example a lower-case spelling.
            case 5: {
                String value = (String)this.savedState.get("clickPattern");
                if (value != null) {
                    return ClickPattern.valueOf(value);
                } else {
                    throw new IllegalStateException("Missing click pattern");
                }
            }
            case 6: {
                return (String)this.savedState.get("triggerId");
            }
            // Unlike index 0, which returns null for a missing deviceId, this index treats
            // deviceId as required.
            case 7: {
                String value = (String)this.savedState.get("deviceId");
                if (value != null) {
                    return value;
                } else {
                    throw new IllegalStateException("Missing deviceId");
                }
            }
            case 8: {
                String value = (String)this.savedState.get("sceneId");
                if (value != null) {
                    return value;
                } else {
                    throw new IllegalStateException("Missing sceneId");
                }
            }
            case 9: {
                return (String)this.savedState.get("triggerId");
            }
            case 10: {
                return (String)this.savedState.get("triggerId");
            }
            default: {
                return (String)this.savedState.get("triggerId");
            }
        }
    }
}
