/*
 * Immutable snapshot of the promotion screen; callers replace it through copy(), as the email
 * loader does.
 */
package app.promotion

import app.ui.compose5.LifecycleComposables
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState

data class PromotionUiState(
    val state: PromotionState,
    val dialogState: LifecycleComposables,
    val email: String?,
    val hasExistingUser: Boolean,
)
