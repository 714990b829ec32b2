package app.listkeys

/**
 * The key of a lazy list's item at an index: [keySelector] applied to that entry of [items] (the
 * compiled form of items(list, key); kinds 12 and 26, the scene cards and the device list, work
 * the same way).
 */
class IndexedKeyLambda(
    private val kind: Int,
    private val keySelector: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(items[index])
}
