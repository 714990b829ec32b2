package app.devices.selection

import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

/**
 * The app's comparator by kind under the name the list mapping (MappingCollector kind 0) sorts by.
 * Kind 10, the one made there: the music player's audio sources (favorites and playlists) by title,
 * ignoring case, untitled ones last.
 */
class ColorComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        10 -> titleOrder.compare((a as AudioSource).title, (b as AudioSource).title)
        else -> throw IllegalStateException("No comparator of kind $kind")
    }

    private companion object {
        val titleOrder: Comparator<String?> = nullsLast(String.CASE_INSENSITIVE_ORDER)
    }
}
