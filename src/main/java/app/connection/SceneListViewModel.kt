package app.connection

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dashboard2.DashboardToolbarViewModel
import app.devices.sync.SceneEventListener
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.registerEventListener
import java.lang.ref.WeakReference

/**
 * The music player's host registration (MusicPlayerActivity sets itself as [primaryClickListener]): the
 * activity's shared toolbar (its DashboardToolbarViewModel, which the ToolbarFragment draws) has the
 * navigation targets a screen sets on it followed in the host's nav host ([SceneEventListener.layoutId]),
 * as DeviceEditActivity registers itself with registerEventListener. The host is held weakly: the view
 * model outlives a recreated activity, which registers again.
 */
class SceneListViewModel : ViewModel() {
    private var host: WeakReference<SceneEventListener>? = null

    var primaryClickListener: SceneEventListener?
        get() = host?.get()
        set(value) {
            host = value?.let(::WeakReference)
            val activity = value as? FragmentActivity ?: return
            ViewModelProvider(activity)[DashboardToolbarViewModel::class.java].registerEventListener(value)
        }
}
