/*
 * Returns one of an IntegrationActivity's view-model objects, chosen by a fixed index, through a
 * zero-argument function.
 */
package app.auth

import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationActivity

public class IntegrationActivityProvider(
  private val activity: IntegrationActivity,
  private val index: Int,
) : () -> Any {
  override fun invoke(): Any {
    val blockIndex: Int = index
    return when {
      // `n !in blockIndex..n` holds only when blockIndex exceeds n, so this branch needs
      // blockIndex > 6. Any index up to 6, negatives included, falls to the provider factory. For
      // example, with 3 the range 3..3 contains 3. Index 7 gives viewModelStore, and 8 or more
      // gives the creation extras.
      0 !in blockIndex..0 && 3 !in blockIndex..3 && 6 !in blockIndex..6 -> {
        if (1 !in blockIndex..1 && 4 !in blockIndex..4 && 7 !in blockIndex..7) {
          val activity: IntegrationActivity = activity
          activity.defaultViewModelCreationExtras
        }
        else {
          val activity: IntegrationActivity = activity
          activity.viewModelStore
        }
      }
      else -> {
        val activity: IntegrationActivity = activity
        activity.defaultViewModelProviderFactory
      }
    }
  }
}
