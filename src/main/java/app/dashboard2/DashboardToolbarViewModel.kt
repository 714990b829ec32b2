package app.dashboard2

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.flow.HomeStateSource
import app.devices5.DevicesRepository
import com.selravik.system2.legacy_app.screens.dashboard.`ToolbarViewModel$HubStatus` as HubStatus
import kotlinx.coroutines.launch

class DashboardToolbarViewModel(val devicesRepository: DevicesRepository, val statusSource: HomeStateSource) :
    ViewModel() {

    val titleRes = MutableLiveData<Int?>()

    fun setTitleRes(resId: Int) = titleRes.j(resId)

    val visible = MutableLiveData<Boolean?>()

    val homeIconRes = MutableLiveData<Int?>()

    val hubStatus = MutableLiveData<HubStatus?>()

    val subtitle = MutableLiveData<String?>()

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
    val bannerAction = MutableLiveData<Any?>()

    /**
     * Set by showMessage and never cleared in this class, not even by resetToDefaults.
     */
    var subtitleSet = false

    var lastMessage: String? = null

    init {
        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch { DashboardLaunchCollector(this@DashboardToolbarViewModel).run() }
        visible.j(true)
    }

    fun showLoading() {
        loading.j(true)
    }

    /**
     * A message also forces the subtitle visible and marks subtitleSet.
     */
    fun showMessage(text: String?) {
        subtitleSet = true
        message.j(text)
        subtitleVisible.j(true)
    }

    fun setSubtitleVisible(visible: Boolean) {
        subtitleVisible.j(visible)
    }

    fun setSecondaryClickListener(listener: View.OnClickListener) {
        secondaryClickListener.j(listener)
    }

    fun setBadgeIconRes(resId: Int) = badgeIconRes.j(resId)

    fun setPrimaryClickListener(listener: View.OnClickListener) {
        primaryClickListener.j(listener)
    }

    /**
     * Restores the defaults: hub status unknown, toolbar visible, default home icon, loading off,
     * and every text, action and listener cleared. titleRes, subtitle, badge icon and subtitle
     * visibility keep their values.
     */
    fun resetToDefaults() {
        hubStatus.j(HubStatus.UNKNOWN)
        visible.j(true)

        homeIconRes.j(2131231062)

        message.j(null)
        navigationTarget.j(null)
        loading.j(false)
        secondaryText.j(null)
        primaryClickListener.j(null)
        secondaryAction.j(null)
        tertiaryText.j(null)
        extraAction.j(null)
        secondaryClickListener.j(null)
        footerText.j(null)
        footerAction.j(null)
        banner.j(null)
        bannerAction.j(null)
    }

}
