/*
 * Same activity-level lookup for the playlist fragment: 0 and 3 give the view-model store, 1 and 4
 * the creation extras, and any other value the default factory.
 */
package app.musicplayer

import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment

class PlaylistComponentProvider(private val fragment: PlaylistFragment, private val selector: Int) : () -> Any? {
  override fun invoke(): Any? = when(this.selector) {
      0 -> this.fragment.requireActivity().viewModelStore
      1 -> this.fragment.requireActivity().defaultViewModelCreationExtras
      3 -> this.fragment.requireActivity().viewModelStore
      4 -> this.fragment.requireActivity().defaultViewModelCreationExtras
      else -> this.fragment.requireActivity().defaultViewModelProviderFactory
  }
}
