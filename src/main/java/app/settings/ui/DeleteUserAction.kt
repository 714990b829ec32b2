/*
 * Deletes one user through the view model's room tracker; a failure is only logged, while success
 * waits for the hub refresh flow to complete before clearing the UI's user-profile flag.
 */
package app.settings.ui

import app.logging.Log2
import app.ui2.setUserProfileFlag
import com.selravik.system2.data.model.dto.home.UserDTO
import kotlinx.coroutines.flow.collect

class DeleteUserAction(
    val viewModel: ObmeTixViewModel2,
    val user: UserDTO
) {
    suspend fun run() {
        val result = viewModel.roomTracker.deleteUser(user)
        when {
            result.isFailure -> Log2.error("Failed to delete user")
            else -> {
                viewModel.hubRepository.refresh().collect()
                viewModel.uiState.setUserProfileFlag(false)
            }
        }
    }
}
