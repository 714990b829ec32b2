/*
 * Copies into the UI state the email of the first user whose audience is GLOBAL, and marks that a
 * user exists. If there is no such user or no email, the state is left unchanged.
 */
package app.promotion

import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_core.utils.Audience

internal fun PromotionViewModel.loadPromotionEmail(users: List<UserDTO>) {
    val user = users.firstOrNull { it.audience == Audience.GLOBAL.value }
    user?.email?.let { email ->
        uiState.value = uiState.value.copy(email = email, hasExistingUser = true)
    }
}
