@file:JvmName("ViewModelUtils")

package app.ui.compose5

import androidx.lifecycle.ViewModel
import app.core.AddressUtils

@JvmField
var sharedDelegate: AddressUtils? = null

/**
 * Throws an [IndexOutOfBoundsException] if [toIndex] is greater than [size].
 */
fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed, so it acts as an exclusive end.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * This needs a no-argument constructor. The three reflection failures are rethrown as
 * RuntimeException naming the class.
 */
fun createViewModelInstance(modelClass: Class<*>): ViewModel {
    try {
        val constructor = modelClass.getDeclaredConstructor()
        return constructor.newInstance() as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
}
