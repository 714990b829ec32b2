/*
 * Wraps a CorePreferences instance and answers whether a scene id is allowed; the context and
 * variant constructor arguments are discarded.
 */
package app.preferences

import android.content.Context
import com.selravik.system2.legacy_core.configuration.CorePreferences

public class SceneBlacklistFilter private constructor(public val preferences: CorePreferences) {

    // Every variant is built the same way.
    public constructor(preferences: CorePreferences, variant: Int) : this(preferences)

    public constructor(context: Context, preferences: CorePreferences) : this(preferences)

    /**
     * Fetches the blacklisted ids on every call, and any id not among them is allowed.
     */
    public fun isSceneAllowed(sceneId: String): Boolean =
        !preferences.getBlacklistedSceneIds().contains(sceneId)
}
