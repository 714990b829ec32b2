/*
 * Inflates the move-device layout under the app theme and checks which parts of its
 * BottomActionButtons show: the bottom button visible and enabled, the top button and body label
 * gone.
 */
package com.selravik.system2.legacy_app.screens

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.selravik.system2.legacy_app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The two buttons at the bottom of a screen (the move-device screen's action bar). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomActionButtonsTest {

    /**
     * The theme wrapper lets theme attributes in the layout resolve during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)

    @Test
    fun moveDeviceScreenShowsOnlyItsBottomButton() {
        // A null parent inflates the screen detached, with no layout params from a parent.
        val screen = LayoutInflater.from(context).inflate(R.layout.fragment_move_device_to_room, null)
        val buttons = screen.findViewById<BottomActionButtons>(R.id.move_device_buttons)

        assertEquals(View.VISIBLE, buttons.bottomButton.visibility)
        assertTrue(buttons.bottomButton.isEnabled)
        assertEquals(View.GONE, buttons.topButton.visibility)
        // body_label is searched inside the buttons view only, not the whole screen.
        assertEquals(View.GONE, buttons.findViewById<View>(R.id.body_label).visibility)
    }
}
