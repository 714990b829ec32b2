@file:JvmMultifileClass
@file:JvmName("ComposeRangeUtils")

package app.ui.compose5

import java.util.regex.Pattern
import kotlin.math.max
import timber.log.Timber

// Kept apart from ComposeRangeUtils.kt (same facade class for its Java callers), so that it compiles without that file.

/**
 * Returns true when the current version equals or exceeds the required one; the shorter list is
 * padded with zeros, so "1.2" against "1.2.0" is true and "2.10" against "2.9" is true because
 * parts compare as numbers (10 > 9). Either string failing the pattern gives false, not an
 * exception.
 */
fun isVersionAtLeast(currentVersion: String, requiredVersion: String): Boolean {
    val versionPattern = Pattern.compile("^\\d+(?:\\.\\d+)*$")
    // Only the current version has "+dev" removed; a required version carrying it fails the
    // pattern below.
    var current = currentVersion.replace("+dev", "")
    if (!versionPattern.matcher(current).matches()) {
        Timber.d("Invalid version: $currentVersion")
        return false
    } else if (!versionPattern.matcher(requiredVersion).matches()) {
        Timber.d("Invalid version: $requiredVersion")
        return false
    }
    val currentParts = current.split(".").map { it.toInt() }
    val requiredParts = requiredVersion.split(".").map { it.toInt() }
    val maxLength = max(currentParts.size, requiredParts.size)
    // The first differing part decides; if no part differs the versions are equal and the loop
    // falls through to true.
    for (i in 0..maxLength) {
        val currentPart = currentParts.getOrElse(i) { 0 }
        val requiredPart = requiredParts.getOrElse(i) { 0 }
        if (currentPart > requiredPart) {
            return true
        } else if (currentPart < requiredPart) {
            return false
        }
    }
    return true
}
