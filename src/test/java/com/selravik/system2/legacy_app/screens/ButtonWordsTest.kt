/*
 * Reads the words on two buttons. One comes from the inflated move-device layout. The other comes
 * from the update-needed sheet, shown as a fragment in a bare AppCompatActivity.
 */
package com.selravik.system2.legacy_app.screens

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.TorviLioUpdateNeededFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A button without a picture of its own says what it does in a word. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ButtonWordsTest {

    @Test
    fun moveDeviceScreensButtonSaysDone() {
        // Without the app theme, theme attributes used by the layout would not resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val screen = LayoutInflater.from(context).inflate(R.layout.fragment_move_device_to_room, null)

        assertEquals("Done", screen.findViewById<BottomActionButtons>(R.id.move_device_buttons).bottomButton.text.toString())
    }

    @Test
    fun updateNeededSheetsButtonSaysOk() {
        // The theme is set on the built activity before setup() runs onCreate, so it is in place
        // when views are made.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(R.style.Theme_App) }.setup().get()
        val sheet = TorviLioUpdateNeededFragment()
        // show() only queues a fragment transaction.
        sheet.show(activity.supportFragmentManager, null)
        // Running the queued transaction now creates the sheet's view, so requireView below
        // doesn't throw.
        activity.supportFragmentManager.executePendingTransactions()

        assertEquals("Ok", sheet.requireView().findViewById<MaterialButton>(R.id.buttonOk).text.toString())
    }
}
