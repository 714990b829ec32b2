package velvevio

/**
 * The array factory a two-flow combine hands the library's combineInternal (app.devices.actions
 * .FavouritesSyncCoroutine): none, so the library makes the values array itself. [A] is its instance.
 */
object J_2 {
    @JvmField
    val A: () -> Array<Any?>? = { null }
}
