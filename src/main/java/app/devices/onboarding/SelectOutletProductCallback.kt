/*
 * Applies inset values as padding on the outlet product screen's content view, with an integer
 * code fixed at construction picking the side. Code 0 takes an Int and replaces only the top
 * padding. Any other code takes Insets and replaces only the bottom padding with its bottom value.
 */
package app.devices.onboarding

import androidx.core.graphics.Insets
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectOutletProductFragment

class SelectOutletProductCallback(
    private val fragment: SelectOutletProductFragment,
    private val type: Int
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        when (type) {
            0 -> {
                val i = o as Int
                // binding is read with !!, so a call after the view is destroyed throws.
                val binding = fragment.binding!!
                val view = binding.content
                view.setPadding(
                    view.paddingLeft,
                    i,
                    view.paddingRight,
                    view.paddingBottom
                )
            }
            else -> {
                val insets = o as Insets
                val binding = fragment.binding!!
                val view = binding.content
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    insets.bottom
                )
            }
        }
        return Unit
    }
}
