package ui.text

import android.app.Application
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The texts a screen's state holds without a Context (GroupTitle): no text, a literal, a string resource with its
 * arguments, a plural (its count the last argument) and several texts joined by " · " read with the app's resources;
 * without them only literals, and a resource once it was read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextValuesTest {
    @Test
    fun textValuesReadWithAndWithoutResources() {
        val resources = RuntimeEnvironment.getApplication().resources
        val button = resources.getString(R.string.action_for_button, "2")
        assertEquals("", Empty.get(resources))
        assertEquals("Kitchen", DynamicString("Kitchen").get(resources))
        assertEquals("Kitchen", DynamicString("Kitchen").resolve())
        val label = FormattedStringResource(arrayOf("2"), R.string.action_for_button)
        assertThrows(IllegalStateException::class.java) { label.resolve() }
        assertEquals(button, label.get(resources))
        assertEquals(button, label.resolve())
        assertEquals(
            resources.getQuantityString(R.plurals.onboarding_scan_found_amount, 3, 3),
            FormattedStringResource(arrayOf(3), R.plurals.onboarding_scan_found_amount).get(resources),
        )
        val joined = JoinedStringResources(listOf(DynamicString("Kitchen"), FormattedStringResource(arrayOf("2"), R.string.action_for_button)))
        assertEquals("Kitchen \u00b7 $button", joined.get(resources))
        assertThrows(IllegalStateException::class.java) { joined.resolve() }
    }
}
