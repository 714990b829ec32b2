package app.dashboard2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.flow.HomeStateSource
import app.devices5.DevicesRepository
import com.selravik.system2.legacy_app.screens.dashboard.`ToolbarViewModel$HubStatus` as HubStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DashboardToolbarViewModel(val devicesRepository: DevicesRepository, val statusSource: HomeStateSource) :
    ViewModel() {

    val titleRes = MutableLiveData<Int?>()

    fun setTitleRes(resId: Int) = titleRes.setValue(resId)

    /** The toolbar's colour: every caller of [setTitleRes] passes a resolved colour, so this is the same value. */
    fun setToolbarColor(color: Int) = setTitleRes(color)

    /**
     * The screen colour the screens set ([setTitleRes], [setToolbarColor]), which DashboardActivity
     * animates its background to (the activity starts on the same colour the screens pass).
     */
    val messages: LiveData<Int?> get() = titleRes

    val visible = MutableLiveData<Boolean?>()

    val homeIconRes = MutableLiveData<Int?>()

    @JvmField
    val hubStatus = MutableLiveData<HubStatus?>()

    val subtitle = MutableLiveData<String?>()

    /** The names of the speakers a music session plays on, as the player last reported them. */
    val speakerNames = MutableLiveData<String?>()

    fun setSpeakerNames(names: String?) = speakerNames.setValue(names)

    /** Shows the stored speaker names as the toolbar's subtitle (the music player's session). */
    fun updateSpeakerNames() = subtitle.setValue(speakerNames.value)

    val badgeIconRes = MutableLiveData<Int?>()

    val subtitleVisible = MutableLiveData<Boolean?>()

    val navigationTarget = MutableLiveData<Int?>()

    val message = MutableLiveData<String?>()
    /**
     * Switched on only by showLoading; resetToDefaults turns it off again.
     */
    val loading = MutableLiveData<Boolean?>()

    val secondaryText = MutableLiveData<String?>()

    val primaryClickListener = MutableLiveData<View.OnClickListener?>()

    val secondaryAction = MutableLiveData<Any?>()

    val tertiaryText = MutableLiveData<String?>()
    val extraAction = MutableLiveData<Any?>()

    val secondaryClickListener = MutableLiveData<View.OnClickListener?>()

    val footerText = MutableLiveData<String?>()
    val footerAction = MutableLiveData<Any?>()

    val banner = MutableLiveData<Any?>()

    /** The toolbar's title line (ToolbarUiUpdater kind 11). */
    val title = MutableLiveData<String?>()

    fun setTitle(text: String?) = title.setValue(text)

    /** [setTitle] under the name the help screens call it by. */
    fun setToolbarText(text: String?) = setTitle(text)

    /** The toolbar's end action (a click listener or a function), shown as [extraAction]; null hides it. */
    fun setEndAction(action: Any?) = extraAction.setValue(action)

    /** Whether the toolbar's side (secondary) button shows, as [setSecondaryVisible] sets it. */
    var showToolbarSideButton: Boolean
        get() = secondaryVisible.value == true
        set(value) = setSecondaryVisible(value)
    val bannerAction = MutableLiveData<Any?>()

    /** Set when the screen below the toolbar is to go back (the music session's screen pops itself on it). */
    val doubleBack = MutableLiveData<Unit>()

    /**
     * Set by showMessage and never cleared in this class, not even by resetToDefaults.
     */
    @JvmField
    var subtitleSet = false

    var lastMessage: String? = null

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch(block = DashboardLaunchCollector(this@DashboardToolbarViewModel, null) as suspend CoroutineScope.() -> Unit)
        visible.setValue(true)
    }

    fun showLoading() {
        loading.setValue(true)
    }

    /**
     * A message also forces the subtitle visible and marks subtitleSet.
     */
    fun showMessage(text: String?) {
        subtitleSet = true
        message.setValue(text)
        subtitleVisible.setValue(true)
    }

    /** Shows or hides the message line without changing its text (the add flow's screens pass a flag). */
    fun showMessage(visible: Boolean) {
        subtitleVisible.setValue(visible)
    }

    /**
     * Removes the subtitle's text; the message stays (the screens call this right after showing their message:
     * the blinds' length steps, the name step, whose title is its message).
     */
    fun clearMessage() {
        subtitle.setValue(null)
    }

    /**
     * [toolbarHeight] under the name the edit and help screens observe: each pads its content's top
     * by the Int it gets (RemoteLinksFragmentCallback 0, MoveDeviceToRoomCallback 0, StateUpdateLambda 8).
     */
    val actionVisible: LiveData<Int> get() = toolbarHeight

    /**
     * The toolbar's height in pixels: ToolbarFragment sets it on every layout pass of its frame, and
     * screens drawn below the toolbar pad their content's top by it.
     */
    val toolbarHeight = MutableLiveData<Int>()

    /** [toolbarHeight] under the name the add flow's screens observe (the Int they get is the top padding). */
    val toolbarEvents: LiveData<Int> get() = toolbarHeight

    /**
     * Shows the toolbar's default home icon (the one resetToDefaults restores), or no icon when a
     * screen draws its own navigation (the add-trigger screens pass false).
     */
    fun setDefaultNavigationIcon(show: Boolean) {
        homeIconRes.setValue(if (show) 2131231062 else null)
    }

    fun setSubtitleVisible(visible: Boolean) {
        subtitleVisible.setValue(visible)
    }

    /** Whether the subtitle line shows; screens that draw their own header set it to false (as [setSubtitleVisible]). */
    var showSubtitle: Boolean
        get() = subtitleVisible.value == true
        set(value) = setSubtitleVisible(value)

    /** Shows or hides the whole toolbar (the value [visible] carries). */
    fun setToolbarVisible(isVisible: Boolean) {
        visible.setValue(isVisible)
    }

    fun setSecondaryClickListener(listener: View.OnClickListener?) {
        secondaryClickListener.setValue(listener)
    }

    /**
     * Whether the toolbar's secondary action shows: the outlet screen shows it (with its secondary
     * click listener), the product-type and remote-type screens hide it.
     */
    val secondaryVisible = MutableLiveData<Boolean?>()

    fun setSecondaryVisible(visible: Boolean) {
        secondaryVisible.setValue(visible)
    }

    fun setBadgeIconRes(resId: Int) = badgeIconRes.setValue(resId)

    fun setPrimaryClickListener(listener: View.OnClickListener?) {
        primaryClickListener.setValue(listener)
    }

    /**
     * The toolbar's navigation (back) button: the primary click listener, which other screens set
     * to navigate up. Screens reclaim it on resume because the view model is shared by the activity.
     */
    fun setNavigationClickListener(listener: View.OnClickListener?) {
        primaryClickListener.setValue(listener)
    }

    /** The toolbar's back action, as [setNavigationClickListener] (the help screens call it so). */
    fun setToolbarActionListener(listener: View.OnClickListener?) = setNavigationClickListener(listener)

    /**
     * Restores the defaults: hub status unknown, toolbar visible, default home icon, loading off,
     * and every text, action and listener cleared. titleRes, subtitle, badge icon and subtitle
     * visibility keep their values.
     */
    /**
     * An activity taking this toolbar (CreateEditRoomActivity, ManageRoomActivity as bind): the
     * defaults ([resetToDefaults]), with the activity's back as the navigation action until a
     * screen sets its own.
     */
    fun bindActivity(activity: androidx.activity.ComponentActivity) {
        resetToDefaults()
        setNavigationClickListener(View.OnClickListener { activity.onBackPressedDispatcher.onBackPressed() })
    }

    /** [bindActivity] under the name ManageRoomActivity calls it by. */
    fun bind(activity: androidx.activity.ComponentActivity) = bindActivity(activity)

    fun resetToDefaults() {
        hubStatus.setValue(HubStatus.UNKNOWN)
        visible.setValue(true)

        homeIconRes.setValue(2131231062)

        message.setValue(null)
        navigationTarget.setValue(null)
        loading.setValue(false)
        secondaryText.setValue(null)
        primaryClickListener.setValue(null)
        secondaryAction.setValue(null)
        tertiaryText.setValue(null)
        extraAction.setValue(null)
        secondaryClickListener.setValue(null)
        footerText.setValue(null)
        footerAction.setValue(null)
        banner.setValue(null)
        bannerAction.setValue(null)
    }

}
