package app.ui.compose5

/** The lazy helpers under the facade name (LazyFactory) the scene screens call them by. */
typealias LazyFactory = LazyFactoryCalls

object LazyFactoryCalls {
    /** A lazy value without synchronization ([app.ui.compose5.unsafeLazy]). */
    fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = app.ui.compose5.unsafeLazy(initializer)
}
