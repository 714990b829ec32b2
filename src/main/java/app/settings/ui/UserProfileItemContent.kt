package app.settings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment

/**
 * Lazy list item content that renders [user] with the fragment's `UserItem` composable,
 * marking it as the current user when its uid matches [currentUid]. Both kinds render the same.
 */
class UserProfileItemContent(val fragment: UserProfilesFragment, val user: UserDTO, val currentUid: String, val onEdit: (UserDTO) -> Unit, val onRemove: (UserDTO) -> Unit, val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(`$this$item`: LazyItemScope, `$composer`: Composer, `$changed`: Int) {
        // Both branches are identical, so the value of kind never changes what is rendered.
        when (kind) {
            0 -> {
                // Plain equality on uid, so a user is current only when the two strings match
                // exactly.
                val isCurrentUser = user.uid == currentUid
                // The incoming $changed flags are not forwarded; 0 is always passed instead.
                fragment.UserItem(null, user, isCurrentUser, onEdit, onRemove, `$composer`, 0)
            }
            else -> {
                val isCurrentUser = user.uid == currentUid
                fragment.UserItem(null, user, isCurrentUser, onEdit, onRemove, `$composer`, 0)
            }
        }
    }
}
