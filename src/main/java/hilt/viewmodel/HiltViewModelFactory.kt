/*
 * Implements ViewModelProvider.Factory by holding a source object with an integer variant tag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package hilt.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelInitializer

class HiltViewModelFactory(
    @JvmField val source: Any,
    @JvmField val variant: Int,
) : ViewModelProvider.Factory {
    /**
     * Uses the initializer array as the source, with the variant fixed at 2.
     */
    constructor(initializers: Array<ViewModelInitializer<*>>) : this(initializers, 2)
}
