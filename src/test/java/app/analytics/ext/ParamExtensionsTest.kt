package app.analytics.ext

import android.app.Application
import com.google.firebase.analytics.ParametersBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A yes/no event parameter (a consent's "allow") goes to analytics as text, as every other parameter value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParamExtensionsTest {

    @Test
    fun aYesNoParameterGoesOutAsText() {
        val parameters = ParametersBuilder().apply { param("allow", false) }
        @Suppress("DEPRECATION")
        assertEquals("false", parameters.bundle.get("allow"))
    }
}
