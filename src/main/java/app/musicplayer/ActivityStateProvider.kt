/*
 * Lazily returns one of the activity's view-model components, chosen by the selector: 0, 3 and 6
 * give the default factory, 1, 4 and 7 the store, and any other value the creation extras.
 */
package app.musicplayer

import com.selravik.system2.legacy_app.screens.musicplayer.MusicPlayerActivity

class ActivityStateProvider(private val activity: MusicPlayerActivity, private val selector: Int) : () -> Any? {
  override fun invoke(): Any? = when(this.selector) {
      0 -> activity.defaultViewModelProviderFactory
      1 -> activity.viewModelStore
      3 -> activity.defaultViewModelProviderFactory
      4 -> activity.viewModelStore
      6 -> activity.defaultViewModelProviderFactory
      7 -> activity.viewModelStore
      else -> activity.defaultViewModelCreationExtras
  }
}
