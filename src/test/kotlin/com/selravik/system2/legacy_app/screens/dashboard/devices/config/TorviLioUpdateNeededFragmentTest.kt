package com.selravik.system2.legacy_app.screens.dashboard.devices.config

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The update-needed sheet inflates its layout and finds every view it requires. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorviLioUpdateNeededFragmentTest {
    @Test
    fun sheetInflatesWithEveryRequiredView() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val view = TorviLioUpdateNeededFragment().onCreateView(LayoutInflater.from(context), null, null)
        assertTrue(view is ConstraintLayout)
        assertNotNull(view.findViewById<MaterialButton>(R.id.buttonOk))
    }
}
