@file:JvmName("ViewModelUtils")

package app.ui.compose5

import androidx.lifecycle.ViewModel


/**
 * Throws an [IndexOutOfBoundsException] if [toIndex] is greater than [size].
 */
fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed, so it acts as an exclusive end.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
