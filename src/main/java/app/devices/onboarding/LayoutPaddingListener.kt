/*
 * Waits for a view to be laid out, then sets a bottom inset on a screen's content from a height
 * known only after layout, so the content can scroll clear of the bottom overlay. The kind fixes
 * the target's type and which views are read and changed. Kinds 0, 1, 2, 4 and 5 take the
 * BlurLayout's height. Kind 3 and the default take the height of the view that reported the
 * change, and the default sets margins on the support item instead of padding.
 */
package app.devices.onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.instructions.ScrollBehavior
import com.google.android.material.bottomappbar.BottomAppBar
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.FoundProductsListFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditRemoteLinksFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.MoveDeviceToRoomFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.SetBlindsMaxLengthInstructionsFragment
import com.selravik.system2.legacy_app.screens.help.HelpSupportFragment
import com.selravik.system2.legacy_app.screens.help.HelpSupportItem
import com.selravik.system2.legacy_app.views.BlurLayout
import com.selravik.system2.legacy_app.widgets.shortcutbutton.ShortcutButtonWidgetFragment

// One-shot listener that pads scrolling content so it is not hidden behind the bottom overlay.
class LayoutPaddingListener(val target: Any, val kind: Int) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                // Removed before any change, so later layout passes, including one caused by the
                // new padding, don't run this again. Every binding read uses !!, so the binding
                // must still be set when layout happens.
                view.removeOnLayoutChangeListener(this)
                val fragment = target as FoundProductsListFragment
                val linearLayout = fragment.binding!!.content as LinearLayout
                // For example, a 180 px BlurLayout and content padding of 16, 24, 16, 0 become 16,
                // 24, 16, 180; only the bottom changes.
                val height = (fragment.binding!!.blurLayout as BlurLayout).height
                linearLayout.setPadding(linearLayout.paddingLeft, linearLayout.paddingTop, linearLayout.paddingRight, height)
                (fragment.binding!!.recyclerView as RecyclerView).requestLayout()
            }
            1 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as InstructionsFragment
                val viewPager2 = fragment.binding!!.pager as ViewPager2
                val height = (fragment.binding!!.blurLayout as BlurLayout).height
                // Here the pager itself is padded rather than a container around it.
                viewPager2.setPadding(viewPager2.paddingLeft, viewPager2.paddingTop, viewPager2.paddingRight, height)
            }
            2 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as DeviceEditRemoteLinksFragment
                val linearLayout = fragment.binding!!.content as LinearLayout
                val height = (fragment.binding!!.blurLayout as BlurLayout).height
                linearLayout.setPadding(linearLayout.paddingLeft, linearLayout.paddingTop, linearLayout.paddingRight, height)
            }
            3 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as MoveDeviceToRoomFragment
                val linearLayout = fragment.binding!!.container as LinearLayout
                // Uses the height of the view that reported the change, not a BlurLayout.
                val height = view.height
                linearLayout.setPadding(linearLayout.paddingLeft, linearLayout.paddingTop, linearLayout.paddingRight, height)
                val recyclerView = fragment.binding!!.recyclerView as RecyclerView
                // Posted to the recycler view's queue, so it runs after this layout callback
                // returns, with the new padding already set.
                recyclerView.post(ScrollBehavior(recyclerView, 9))
            }
            4 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as SetBlindsMaxLengthInstructionsFragment
                val viewPager2 = fragment.binding!!.pager as ViewPager2
                val height = (fragment.binding!!.blurLayout as BlurLayout).height
                viewPager2.setPadding(viewPager2.paddingLeft, viewPager2.paddingTop, viewPager2.paddingRight, height)
            }
            5 -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as ShortcutButtonWidgetFragment
                val linearLayoutCompat = fragment.binding!!.content as LinearLayoutCompat
                val height = (fragment.binding!!.blurLayout as BlurLayout).height
                // Relative padding keeps start and end in place under right-to-left layouts; the
                // bottom still takes the BlurLayout height.
                linearLayoutCompat.setPaddingRelative(
                    linearLayoutCompat.paddingStart,
                    linearLayoutCompat.paddingTop,
                    linearLayoutCompat.paddingEnd,
                    height
                )
            }
            6 -> {
                target as BottomAppBar.Behavior
                throw NullPointerException()
            }
            else -> {
                view.removeOnLayoutChangeListener(this)
                val fragment = target as HelpSupportFragment
                val marginLayoutParams =
                    (fragment.binding!!.supportItem as HelpSupportItem).layoutParams as ViewGroup.MarginLayoutParams
                // Both side margins come from one dimension resource, the top margin is always
                // reset to 0 and the bottom takes the reporting view's height; for example 48 and
                // 200 px give margins 48, 0, 48, 200. Assigning layoutParams back afterwards is
                // what applies the change.
                val dimensionPixelSize = fragment.resources.getDimensionPixelSize(2131166142)
                marginLayoutParams.setMargins(dimensionPixelSize, 0, dimensionPixelSize, view.height)
                (fragment.binding!!.supportItem as HelpSupportItem).layoutParams = marginLayoutParams
            }
        }
    }
}
