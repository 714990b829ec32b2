package app.sorting

import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard

/**
 * The scene cards' order by kind (app.devices.ui.HomeStateLambda kind 6 sorts the tab's cards with kind 12): kind 12
 * orders them by name, ignoring case, as a list of scenes reads alphabetically.
 */
class SceneCardComparator(private val kind: Int) : Comparator<SceneCard> {
    override fun compare(a: SceneCard, b: SceneCard): Int = when (kind) {
        12 -> String.CASE_INSENSITIVE_ORDER.compare(a.title, b.title)
        else -> throw IllegalStateException("No scene card comparator of kind $kind")
    }
}
