package app.analytics

import app.screen.state.ItemSpec
import java.util.concurrent.ConcurrentHashMap

/**
 * The compose navigation's screen specs by destination route (the spec's path), so that the
 * destination listener can log a screen view with the spec's tracking style.
 */
object ItemSpecRegistry {

    val specs: MutableMap<String, ItemSpec> = ConcurrentHashMap()

    /**
     * Records [spec] under its route as its destination is added to a graph; a later spec with the
     * same route replaces the earlier one.
     */
    fun register(spec: ItemSpec) {
        specs[spec.kind.getPath()] = spec
    }
}
