/*
 * Fills a DeviceSelectionAdapter with three speakers parsed from JSON, shows it in a RecyclerView
 * on a Robolectric activity, and reads each row back through DeviceItemNewBinding. A tap on a
 * row's root is expected to update stateLiveData and redraw the selected label and stroke colours,
 * while a tap on the action button sets only eventLiveData. After each layout change the main
 * looper is idled, so binding has run before any row is read.
 */
package app.devices.onboarding

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fasterxml.jackson.module.kotlin.readValue
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.device.DeviceDTO
import com.selravik.system2.legacy_core.model.Device
import deserializers.JsonMappers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The list of speakers found while adding one: each row names its speaker (the set's name, else the name the user gave
 * it, else its model; at most 25 characters); a tapped row becomes the selected one (its label shown, its border in the
 * selection colour) and is handed on, while a row's action button hands on its speaker without selecting it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSelectionAdapterTest {
    /**
     * Builds a Device from a DeviceDTO parsed with the extra mapper; every speaker has the model
     * Bookshelf speaker, and set defaults to an empty deviceSet array, so only s1 belongs to a
     * set.
     */
    private fun speaker(id: String, customName: String, set: String = "[]") = Device(
        JsonMappers.extraMapper.readValue<DeviceDTO>(
            """{"id":"$id","deviceType":"speaker","lastSeen":"","isReachable":true,"createdAt":"",
              "capabilities":{"canSend":[],"canReceive":[]},"attributes":{"customName":"$customName","model":"Bookshelf speaker"},
              "deviceSet":$set}""",
        ),
    )

    @Test
    fun rowsNameTheirSpeakerAndATapSelectsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The adapter and the list get a theme-wrapped context, so rows inflate and resolve
        // colours with the app theme while the activity keeps its default.
        val context = ContextThemeWrapper(activity, R.style.Theme_App)
        val adapter = DeviceSelectionAdapter(context)
        val speakers = listOf(
            speaker("s1", "Kitchen left", """[{"id":"set1","name":"Kitchen speakers"}]"""),
            speaker("s2", "Living room speaker by the window"),
            speaker("s3", ""),
        )
        // The adapter is given a new ArrayList, and speakers is kept so the live data values can
        // be compared against it.
        adapter.devices = ArrayList(speakers)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        // The rows are bound again on each call, so every read reflects the current child views.
        fun rows() = (0 until list.childCount).map { DeviceItemNewBinding.bind(list.getChildAt(it)) }
        fun selected() = rows().map { it.selectedLabel.visibility == View.VISIBLE }
        // Worked names: s1 shows its set's name instead of Kitchen left; s2's 33-character name is
        // cut to its first 25 characters; s3's empty name falls back to the model.
        assertEquals(listOf("Kitchen speakers", "Living room speaker by th", "Bookshelf speaker"), rows().map { it.deviceName.text.toString() })
        assertEquals(listOf(false, false, false), selected())

        rows()[1].root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(speakers[1], adapter.stateLiveData.value)
        assertEquals(listOf(false, true, false), selected())
        // Only the tapped row's stroke changes from colorLine1 to colorNav1; the colours are
        // resolved through the themed context so they match what the rows draw.
        assertEquals(
            listOf(R.color.colorLine1, R.color.colorNav1, R.color.colorLine1).map(context::getColor),
            rows().map { it.root.strokeColor },
        )

        // The action button on an unselected row sends that speaker as an event and leaves the
        // earlier selection and every label unchanged.
        rows()[2].actionButton.performClick()
        assertEquals(speakers[2], adapter.eventLiveData.value)
        assertEquals(speakers[1], adapter.stateLiveData.value)
        assertEquals(listOf(false, true, false), selected())
    }
}
