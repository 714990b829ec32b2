/*
 * Carries the arguments for the navigation action R.id.toSelectSceneLanroVik2: four values given
 * by the caller plus two flags fixed at true, packed into a Bundle whenever arguments is read. The
 * data class equals compares only the four constructor values, while hashCode and toString are
 * written by hand and also cover the two flags.
 */
package app.devices.onboarding

import com.selravik.system2.R
import android.os.Bundle
import androidx.navigation.NavDirections

public data class SelectSceneLanroVik2Args(
    @JvmField
    public val deviceId: String,
    @JvmField
    public val clickPattern: String?,
    @JvmField
    public val alternativePageTitle: String?,
    @JvmField
    public val alternativeDescription: String?
) : NavDirections {
    /**
     * Declared in the body rather than the constructor, so copy() and the componentN() functions
     * never touch it and it is always true.
     */
    @JvmField
    public val isRemoteSuggestion: Boolean = true

    @JvmField
    public val isLanroVik2Suggestion: Boolean = true

    public override val actionId: Int = R.id.toSelectSceneLanroVik2

    public override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, and a null string is stored as a null value
            // under its key.
            val result = Bundle()
            result.putString("deviceId", this.deviceId)
            result.putBoolean("isRemoteSuggestion", this.isRemoteSuggestion)
            // Stored under the key isShortcutRemote2Suggestion rather than the property name, so
            // the receiving side must read that key.
            result.putBoolean("isShortcutRemote2Suggestion",
                    this.isLanroVik2Suggestion)
            result.putString("clickPattern", this.clickPattern)
            result.putString("alternativePageTitle", this.alternativePageTitle)
            result.putString("alternativeDescription", this.alternativeDescription)
            return result
        }

    // The two constant flags take part in the hash as well.
    public override fun hashCode(): Int {
        var result = deviceId.hashCode()
        result = result * 31 + (clickPattern?.hashCode() ?: 0)
        result = result * 31 + (alternativePageTitle?.hashCode() ?: 0)
        result = result * 31 + (alternativeDescription?.hashCode() ?: 0)
        result = result * 31 + isRemoteSuggestion.hashCode()
        result = result * 31 + isLanroVik2Suggestion.hashCode()
        return result
    }

    public override fun toString(): String =
        "ToSelectSceneLanroVik2(deviceId=" + deviceId + ", clickPattern=" + clickPattern +
            ", alternativePageTitle=" + alternativePageTitle + ", alternativeDescription=" + alternativeDescription +
            ", isRemoteSuggestion=true, isLanroVik2Suggestion=true)"
}
