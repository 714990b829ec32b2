package signin

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The sign-in screen (app.ui2's StateDialog, SignInContent): signing in needs a network and location on; when
 * one is missing the screen shows its notice ([SignInState.dialog]) instead of going on.
 */
class SignInViewModel(application: Application) : AndroidViewModel(application) {

    private val _state = MutableStateFlow(SignInState())
    val state: StateFlow<SignInState> = _state.asStateFlow()

    private val _events = Channel<SignInEvent>(Channel.BUFFERED)
    val events: Flow<SignInEvent> = _events.receiveAsFlow()

    /** The sign-in button: a missing network or location shows its notice, else the host goes on ([SignInEvent.SignIn]). */
    fun onSignIn() {
        val context = getApplication<Application>()
        when {
            !hasNetwork(context) -> showDialog(SignInDialog.NetworkError)
            !locationEnabled(context) -> showDialog(SignInDialog.LocationDisabled)
            else -> send(SignInEvent.SignIn)
        }
    }

    /** The "why sign in" link. */
    fun onInfo() = showDialog(SignInDialog.Info)

    /** Closes the notice shown. */
    fun onDismissDialog() = showDialog(SignInDialog.None)

    /** The location notice's first button: closes it and opens the system's location settings. */
    fun onGoToLocationSettings() {
        onDismissDialog()
        getApplication<Application>().startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun showDialog(dialog: SignInDialog) = _state.update { it.copy(dialog = dialog) }

    private fun send(event: SignInEvent) {
        viewModelScope.launch { _events.send(event) }
    }

    private fun hasNetwork(context: Context): Boolean {
        val connectivity = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivity.getNetworkCapabilities(connectivity.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun locationEnabled(context: Context): Boolean {
        val location = context.getSystemService(LocationManager::class.java) ?: return false
        return LocationManagerCompat.isLocationEnabled(location)
    }
}
