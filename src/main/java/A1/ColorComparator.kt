package A1

import app.device.model.Light

/**
 * The app's comparator by kind under the name the light-group mapper (app/talvonex/LightGroupMapper.java) sorts a
 * group's lights by. Kind 6, the one made there: the lights by name, ignoring case, then by id so that equal names keep
 * one order.
 */
class ColorComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        6 -> lightOrder.compare(a as Light, b as Light)
        else -> throw IllegalStateException("No comparator of kind $kind")
    }

    private companion object {
        val lightOrder: Comparator<Light> =
            compareBy<Light, String>(String.CASE_INSENSITIVE_ORDER) { it.name }.thenBy { it.id }
    }
}
