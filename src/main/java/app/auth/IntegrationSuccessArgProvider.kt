/*
 * Maps a fixed index to an IntegrationSuccessFragment value: its host activity's view-model store,
 * extras or factory, its arguments, or the fragment itself.
 */
package app.auth

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationSuccessFragment

public class IntegrationSuccessArgProvider(
  private val fragment: IntegrationSuccessFragment,
  private val index: Int,
) : () -> Any? {
  override fun invoke(): Any? {
    val blockIndex: Int = index
    // Each `n !in blockIndex..n` is true only when blockIndex > n. So 0 or less gives the store, 1
    // the extras, 2 the factory, 3 the arguments, and 4 or more the fragment.
    return when {
      0 !in blockIndex..0 -> {
        if (1 !in blockIndex..1) {
          if (2 !in blockIndex..2) {
            if (3 !in blockIndex..3) {
              fragment
            } else {
              val fragment: IntegrationSuccessFragment = fragment
              // Null arguments throw instead of returning null.
              fragment.arguments ?: throw IllegalStateException("Fragment " + fragment
                  + " has null arguments")
            }
          } else fragment.requireActivity().defaultViewModelProviderFactory
        } else fragment.requireActivity().defaultViewModelCreationExtras
      }
      else -> fragment.requireActivity().viewModelStore
    }
  }
}
