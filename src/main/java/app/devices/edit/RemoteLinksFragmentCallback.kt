/*
 * Applies inset and visibility callbacks to the remote-links edit screen, picked by `kind`. Kind 0
 * sets the root view's top padding. Kind 1 sets the callbacks view's bottom padding and adds a
 * layout-change listener. Any other kind finishes the activity when given true. Each branch
 * returns Unit.
 */
package app.devices.edit

import android.view.View
import androidx.core.graphics.Insets
import app.devices.onboarding.LayoutPaddingListener
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditRemoteLinksFragment

class RemoteLinksFragmentCallback(
    private val fragment: DeviceEditRemoteLinksFragment,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(obj: Any?): Any {
        when (kind) {
            0 -> {
                val top = obj as Int
                val binding = fragment.binding!!
                val view: View = binding.root
                // Only the top padding is replaced. The other three sides keep their current
                // values.
                view.setPadding(
                    view.getPaddingLeft(),
                    top,
                    view.getPaddingRight(),
                    view.getPaddingBottom()
                )
                return Unit
            }
            1 -> {
                val insets = obj as Insets
                val binding = fragment.binding!!
                binding.callbacks.setPadding(
                    binding.callbacks.getPaddingLeft(),
                    binding.callbacks.getPaddingTop(),
                    binding.callbacks.getPaddingRight(),
                    insets.bottom
                )
                // This listener is added each time kind 1 runs. Nothing in this file removes it.
                binding.callbacks.addOnLayoutChangeListener(LayoutPaddingListener(fragment, 2))
                return Unit
            }
            else -> {
                // Null and false leave the screen as it is. A null activity also does nothing.
                val show = obj as Boolean?
                if (show == true) {
                    val activity = fragment.getActivity()
                    activity?.finish()
                }
                return Unit
            }
        }
    }
}
