/*
 * Resolves the lazy value only when invoked, then returns either its ViewModelStore or its default
 * creation extras, depending on the case index.
 */
package app.devices.edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

// Even indices supply the owner's ViewModelStore, all others its default creation extras.
class LazyViewModelSupplier(
  private val viewModelLazy: Lazy<*>,
  private val caseIndex: Int,
) : Function0<Any?> {

  override fun invoke(): Any? = when (caseIndex) {
    // Only even indices from 0 to 28 take the store; 30 and above, odd and negative indices go to
    // extras.
    0, 2, 4, 6, 8, 10, 12, 14,
    16, 18, 20, 22, 24, 26, 28,
    -> (viewModelLazy.value as ViewModelStoreOwner).viewModelStore

    else -> {
      // A value without a default factory yields CreationExtras.Empty.
      val value = viewModelLazy.value
      (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
  }
}
