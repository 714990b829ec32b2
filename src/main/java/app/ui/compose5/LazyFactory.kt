@file:JvmName("LazyFactory")

package app.ui.compose5

// Packs the raw bits of both floats into one Long, this value in the upper half.
fun Float.packTo64Bits(other: Float): Long {
        val thisBits = this.toRawBits().toLong()
        val otherBits = other.toRawBits().toLong()
        // The mask undoes sign extension; for example -1f has raw bits 0xBF800000, which would
        // otherwise fill the upper half with ones.
        return (thisBits shl 32) or (otherBits and 0xFFFFFFFFL)
    }

fun createLazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = when (mode) {
    LazyThreadSafetyMode.SYNCHRONIZED -> lazy(initializer)
    LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
    LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
}

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
