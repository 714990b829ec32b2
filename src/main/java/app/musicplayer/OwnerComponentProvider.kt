/*
 * Returns a component of the fragment's host activity for activity-scoped view models: 0 gives the
 * store, 1 the creation extras and anything else the default factory.
 */
package app.musicplayer

import androidx.fragment.app.Fragment

class OwnerComponentProvider(private val selector: Int, private val owner: Fragment) : () -> Any? {
  override fun invoke(): Any? = when(this.selector) {
      0 -> owner.requireActivity().viewModelStore
      1 -> owner.requireActivity().defaultViewModelCreationExtras
      else -> owner.requireActivity().defaultViewModelProviderFactory
  }
}
