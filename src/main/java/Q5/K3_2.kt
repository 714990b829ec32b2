package Q5

/**
 * Kotlin's lazy under the shrunk name the location setup gives it (LocationSetupBinding.register:
 * `K3_2.c(initializer)`): a value computed on first use, then kept.
 */
object K3_2 {
    fun <T> c(initializer: () -> T): Lazy<T> = lazy(initializer)
}
