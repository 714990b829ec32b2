package format

import android.content.Context
import app.ui2.ArtistFormatter
import com.selravik.system2.legacy_core.model.Device

/** The title of one playing speaker group: its speakers, as the audio rows name them. */
class TitleFormatter(private val context: Context) {

    /** The display names of [devices] as one list in the language of the context ("Kitchen and Hall"). */
    fun format(devices: List<Device>): String = ArtistFormatter.format(context, devices)

    /** A device's name (a one-device list) or a family's heading, as DeviceListBuilder labels its rows. */
    fun formatLabel(devices: List<Device>): String = format(devices)
}
