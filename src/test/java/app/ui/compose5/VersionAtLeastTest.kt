package app.ui.compose5

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The version rule that gates hub features (scenes API 1.3.0, the outlet firmware fix): parts compare as numbers, a
 * shorter version counts as zeros, a "+dev" hub passes as its release, and a version that isn't one never passes.
 */
class VersionAtLeastTest {
    @Test
    fun versionsCompareByNumberAndMalformedOnesFail() {
        assertEquals(
            listOf(true, true, false, true, false, false),
            listOf(
                isVersionAtLeast("2.10", "2.9"),
                isVersionAtLeast("1.3", "1.3.0"),
                isVersionAtLeast("1.2.99", "1.3"),
                isVersionAtLeast("1.3.0+dev", "1.3.0"),
                isVersionAtLeast("1.3.0-beta", "1.3.0"),
                isVersionAtLeast("1.4.0", "1.3.0+dev"),
            ),
        )
    }
}
