@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.home

import android.text.format.DateFormat
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import app.experimentalfeatures.ExperimentalFeatureListener
import app.experimentalfeatures.ExperimentalFeatureUiModel
import app.ui2.ExperimentalFeatureItem
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.validUntil

/**
 * One row of a settings list, for the row at the list's index (scope, index, composer, changed), chosen by [kind]
 * (the two kinds app.feedback.ConfiguredLambda builds):
 * - 2: an experimental feature's card ([items] the features, [target] the listener its switch calls) (kind 7);
 * - 4: a user of the hub ([items] the users, [target] the profiles screen): the screen's own user row, the current
 *   user marked and the others removable through the screen's view model (kind 11).
 */
class ContentLambda(
    private val kind: Int,
    private val items: List<*>,
    private val target: Any?,
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        when (kind) {
            2 -> {
                val feature = items[index] as ExperimentalFeatureUiModel
                val listener = target as ExperimentalFeatureListener
                invokeComposable(composer) { ExperimentalFeatureItem(feature, listener) }
            }
            4 -> {
                val user = items[index] as UserDTO
                val fragment = target as UserProfilesFragment
                val viewModel = fragment.profilesViewModel
                invokeComposable(composer) {
                    fragment.UsersColumnItem(
                        user = user,
                        isCurrentUser = user.name == viewModel.uiState.value.currentUserName,
                        onFormatDate = { DateFormat.getDateFormat(fragment.requireContext()).format(it.validUntil) },
                        onRemoveUser = viewModel::onRemoveUser,
                    )
                }
            }
            else -> throw IllegalArgumentException("No settings row of kind $kind")
        }
    }
}
