package app.settings

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.integration.UserRepository
import com.selravik.system2.legacy_core.utils.Audience
import kotlinx.coroutines.launch

/**
 * Holds the signed-in user, all users and, for a non-global user, the email of a global user.
 */
class UserSelectionViewModel(
    val userRepository: UserRepository,
) : ViewModel() {
    @JvmField
    val currentUser = MutableLiveData<CurrentUser>()
    @JvmField
    val allUsers = MutableLiveData<List<UserDTO>>()

    val globalUserEmail = MutableLiveData<String?>()

    /**
     * Leaves globalUserEmail unchanged when nobody is signed in or the user is already global.
     * Sets it to null while the user list is unloaded or has no global user.
     */
    fun updateGlobalUserEmail() {
        // only for a signed-in user without global access
        if (currentUser.value?.user == null || currentUser.value?.isGlobal == true) return

        // find the first user with global access
        globalUserEmail.value = allUsers.value?.firstOrNull { user ->
            user.audience == Audience.GLOBAL.value
        }?.email
    }

    /**
     * Runs the loader for the whole lifetime of the view model.
     */
    init {
        // Both collectors run side by side for the view model's lifetime.
        viewModelScope.launch { CurrentUserCollector(this@UserSelectionViewModel).invoke() }
        viewModelScope.launch { AllUsersCollector(this@UserSelectionViewModel).invoke() }
    }
}
