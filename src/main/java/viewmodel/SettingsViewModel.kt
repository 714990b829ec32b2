package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.selravik.system2.legacy_app.screens.dashboard.settings.CommonEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The settings screens' shared, activity-scoped view model: the toolbar (title, visibility, back
 * arrow), the bottom navigation bar, navigation requests and events that several screens react to.
 */
class SettingsViewModel : ViewModel() {

    private val _title = MutableLiveData<String?>()
    val title: LiveData<String?> = _title

    private val _toolbarVisible = MutableLiveData(false)
    val toolbarVisible: LiveData<Boolean> = _toolbarVisible

    private val _navBarVisible = MutableLiveData(true)
    val navBarVisible: LiveData<Boolean> = _navBarVisible

    /** The back arrow's action; null hides the arrow. */
    private val _backAction = MutableLiveData<(() -> Unit)?>()
    val backAction: LiveData<(() -> Unit)?> = _backAction

    private val _navigationFlow = MutableLiveData<NavDirections>()
    /** Navigation requests for the screen on top. */
    val navigationFlow: LiveData<NavDirections> = _navigationFlow

    private val _commonEventFlow = MutableSharedFlow<CommonEvents>()
    val commonEventFlow: SharedFlow<CommonEvents> = _commonEventFlow.asSharedFlow()

    fun updateTitle(title: String) {
        _title.value = title
    }

    fun showToolbar() {
        _toolbarVisible.value = true
    }

    fun hideToolbar() {
        _toolbarVisible.value = false
    }

    fun showNavBar(visible: Boolean) {
        if (_navBarVisible.value != visible) _navBarVisible.value = visible
    }

    fun showBackArrow(onBack: () -> Unit) {
        _backAction.value = onBack
    }

    fun navigate(directions: NavDirections) {
        _navigationFlow.value = directions
    }

    fun sendCommonEvent(event: CommonEvents) {
        viewModelScope.launch { _commonEventFlow.emit(event) }
    }
}
