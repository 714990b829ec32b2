/*
 * Wraps the user profiles UI into a lazy-list content block built from the fragment and its
 * callbacks.
 */
package app.settings.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.obmetix.ui.UserProfilesLambda
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment

internal fun UserProfilesFragment.UserProfilesContent(
    title: String?,
    users: ArrayList<UserDTO>,
    onAddClick: () -> Unit,
    onSelect: (UserDTO) -> Unit,
    showHeader: Boolean,
    showFooter: Boolean,
    onBack: () -> Unit,
) : LazyListScope.() -> Unit {

    return {
        // The whole profiles UI is emitted as one lazy item, so users are not composed lazily one
        // by one.
        item {
            // The value returned by UserProfilesLambda is called with the item scope as its
            // argument.
            UserProfilesLambda(
                title = title,
                fragment = this@UserProfilesContent,
                users = users,
                onAddClick = onAddClick,
                onSelect = onSelect,
                showHeader = showHeader,
                showFooter = showFooter,
                onBack = onBack
            )(this)
        }
    }
}
