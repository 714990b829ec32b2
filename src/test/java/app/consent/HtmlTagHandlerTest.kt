package app.consent

import android.app.Application
import androidx.core.text.HtmlCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A legal document (privacy notice, terms) fetched as a web page shows as text without its page head and scripts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HtmlTagHandlerTest {

    @Test
    fun pageHeadTitleAndScriptsAreLeftOutOfTheShownText() {
        val page = """
            <html><head><meta charset="utf-8"><title>Privacy notice</title><script>track("open")</script></head>
            <body><p>We keep your <b>hub</b> data at home.</p><script>track("read")</script><p>Thank you.</p></body></html>
        """.trimIndent()

        // As the consent screens read a fetched document.
        val shown = HtmlCompat.fromHtml(page, 2, null, HtmlTagHandler()).toString()

        assertEquals("We keep your hub data at home.\n\nThank you.", shown.trim())
    }
}
