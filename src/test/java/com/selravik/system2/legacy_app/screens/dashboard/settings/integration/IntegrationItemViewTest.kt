package com.selravik.system2.legacy_app.screens.dashboard.settings.integration

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selravik.system2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * One row of the settings' integrations list: it greys its image and dims its title and chevron while it is
 * disabled, and shows the active dot only while the integration is on.
 *
 * The row's title and image come from its layout attributes (integrationTitle, integrationImage); Robolectric cannot
 * build an attribute set with them (aapt2 files them as private attributes), so the row here has none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntegrationItemViewTest {
    @Test
    fun theRowShowsWhetherItIsEnabledAndActive() {
        val row = IntegrationItemView(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App),
            Robolectric.buildAttributeSet().build(),
        )
        val image = row.findViewById<ImageView>(R.id.image)
        val title = row.findViewById<TextView>(R.id.title)
        val dot = row.findViewById<View>(R.id.dot)
        assertEquals(View.GONE, dot.visibility)

        row.isEnabled = false
        assertFalse(title.isEnabled)
        assertFalse(row.findViewById<View>(R.id.chevron).isEnabled)
        assertNotNull(image.colorFilter)
        row.isEnabled = true
        assertNull(image.colorFilter)

        row.setIntegrationItemActive(true)
        assertEquals(View.VISIBLE, dot.visibility)
        row.setIntegrationItemActive(false)
        assertEquals(View.GONE, dot.visibility)
    }
}
