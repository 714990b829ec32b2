package app.keys

import com.selravik.system2.data.model.dto.region.UiRegion

/**
 * The key of a lazy list's entry (handed to app.listkeys.IndexedKeyLambda), by [kind]:
 * 8 = a region of the region picker (ActionHandler kind 17), keyed by its country code.
 */
class KeySelectorLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        8 -> (item as UiRegion).countryCode
        else -> throw IllegalStateException("KeySelectorLambda kind $kind selects no key")
    }
}
