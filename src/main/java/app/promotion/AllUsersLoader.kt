package app.promotion

import kotlinx.coroutines.flow.collectLatest
import si.B0_2

internal suspend fun PromotionViewModel.loadAllUsers() {
    val allUsersFlow = B0_2.p(userSource.userRepository.allCurrentUsers)
    // A newer user list cancels an unfinished load of the previous one.
    allUsersFlow.collectLatest { loadPromotionEmail(it) }
}
