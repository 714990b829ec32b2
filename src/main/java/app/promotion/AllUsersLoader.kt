/*
 * Reloads the promotion email each time the repository's user list changes; equal lists emitted in
 * a row are skipped.
 */
package app.promotion

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PromotionViewModel.loadAllUsers() {
    val allUsersFlow = userSource.userRepository.allCurrentUsers.distinctUntilChanged()
    allUsersFlow.collectLatest { loadPromotionEmail(it) }
}
