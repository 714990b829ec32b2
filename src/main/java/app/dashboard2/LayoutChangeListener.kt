package app.dashboard2

import android.view.View
import com.selravik.system2.legacy_app.screens.dashboard.ToolbarFragment
import com.selravik.system2.legacy_app.screens.notifications.TorviLioNotificationListActivity

/**
 * Layout-change listener shared by several targets, chosen by kind:
 * 0 = ToolbarFragment, any other = TorviLioNotificationListActivity.
 */
class LayoutChangeListener(
    private val target: Any,
    private val kind: Int,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        // The kind must match the target's type, or the cast below throws ClassCastException.
        when (kind) {
            0 -> {
                // ToolbarFragment
                val fragment = target as ToolbarFragment
                // Set on every layout pass, even when the height is unchanged.
                fragment.viewModel.toolbarHeight.setValue(bottom - top)
            }
            else -> {
                // TorviLioNotificationListActivity: bottom padding of the content follows the view's height
                val content = (target as TorviLioNotificationListActivity).binding.content
                // Left, top and right padding are left as they were.
                content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, bottom - top)
            }
        }
    }

}
