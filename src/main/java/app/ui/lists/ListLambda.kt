package app.ui.lists

/**
 * The key of a lazy grid's item at an index: [keySelector] applied to that entry of [items] (the compiled form of
 * items(list, key)). Kind 18 is the colour picker's swatches (app.dashboard.sensor.SceneActionDispatcher kind 3,
 * keyed by each swatch's key).
 */
class ListLambda(
    private val kind: Int,
    private val keySelector: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(items[index]) as Any
}
