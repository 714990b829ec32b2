package app.account

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * The member account screen's state (app.dashboard.ScreenContent's account destination): whether a member is signed in
 * ([loggedIn], from the member sign-in's signed-in user) and whether the signed-out notice shows ([enabled]: set by a
 * sign-out, cleared by the notice's button through DefaultStateReducer kind 13; the account's buttons wait while it
 * shows).
 */
data class AccountState(
    val loggedIn: Boolean = false,
    @JvmField val enabled: Boolean = false,
)

/** What the account screen asks its host to do: open the member sign-in, or leave the screen. */
sealed interface AccountEvent {
    data object OpenSignIn : AccountEvent

    data object Back : AccountEvent
}

/**
 * The member account screen's view model over the member sign-in ([AccountRepository]): it follows the signed-in
 * member, asks for the sign-in ([goLogin]) and signs the member out ([goLogout]: the stored access data and the
 * member are dropped, and the signed-out notice shows).
 */
class AccountViewModel(private val repository: AccountRepository) : BaseViewModel<AccountState, AccountEvent>() {

    private val mutableState = kotlinx.coroutines.flow.MutableStateFlow(
        AccountState(loggedIn = repository.signedInUser.value != null)
    )

    override val state: kotlinx.coroutines.flow.StateFlow<AccountState> get() = mutableState

    init {
        viewModelScope.launch {
            repository.signedInUser.collect { member -> updateState { copy(loggedIn = member != null) } }
        }
    }

    /** Opens the member sign-in. */
    fun goLogin() = sendEvent(AccountEvent.OpenSignIn)

    /** Signs the member out and shows the signed-out notice. */
    fun goLogout() {
        repository.tokenStorage.saveAccessData(null)
        repository.userState.value = null
        updateState { copy(loggedIn = false, enabled = true) }
    }

    /** Leaves the account screen. */
    fun goBack() = sendEvent(AccountEvent.Back)
}

/** The account screen's actions under the name its composable (AccountActions) takes them by. */
typealias AccountNavigator = AccountViewModel

/**
 * What the account actions show (app.ui.compose5.AccountActions): whether a member is signed in and whether the
 * sign-in / sign-out buttons take taps.
 */
data class HomeStatus(val loggedIn: Boolean, val enabled: Boolean)
