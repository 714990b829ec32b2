package app.ui2

import android.content.Context
import android.icu.text.ListFormatter
import com.selravik.system2.legacy_core.model.Device

/** The subtitle of an audio row: the speakers that play together. */
object ArtistFormatter {

    /**
     * The display names of [devices] as one list in the language of [context] ("Kitchen,
     * Hall and Bedroom"); a single speaker is its name alone, no speakers the empty text.
     */
    @JvmStatic
    fun format(context: Context, devices: List<Device>): String =
        ListFormatter.getInstance(context.resources.configuration.locales[0]).format(devices.map { it.displayName })
}
