package com.selravik.system2.legacy_app.views

import android.app.Application
import android.view.ContextThemeWrapper
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A check box that shows a partly checked look (some of its items picked) while set so, and its plain look once cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PartialMaterialCheckBoxTest {
    @Test
    fun aPartlyCheckedBoxShowsSoUntilCleared() {
        val box = PartialMaterialCheckBox(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.selravik.system2.R.style.Theme_App), Robolectric.buildAttributeSet().build())
        assertFalse("not partial unless set", R.attr.state_partial in box.drawableState)

        box.setPartial(true)
        assertTrue(R.attr.state_partial in box.drawableState)

        box.setPartial(false)
        assertFalse(R.attr.state_partial in box.drawableState)
    }
}
