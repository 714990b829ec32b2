/*
 * Wraps a CorePreferences instance; both public constructors keep only the preferences and discard
 * the context or variant argument.
 */
package app.preferences

import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferences

public class PreferencesHolder private constructor(public val preferences: CorePreferences) {

    public constructor(context: Context, preferences: CorePreferences) : this(preferences)

    // Every variant is built the same way.
    public constructor(preferences: CorePreferences, variant: Int) : this(preferences)
}
