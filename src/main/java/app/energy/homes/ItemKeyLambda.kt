package app.energy.homes

import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard

/** A list item's key, by kind: kind 10 keys a scene card by its scene id. */
class ItemKeyLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        10 -> (item as SceneCard).id
        else -> throw IllegalArgumentException("ItemKeyLambda kind $kind")
    }
}
