/*
 * A function object whose result depends on flag. 0 posts Unit to the fragment view model's
 * actionEvent, 1 launches SoundbarCommandJob, 2 returns a Glide request manager bound to the
 * fragment, and any other value returns the DialogUtils result.
 */
package app.dashboard2

import androidx.lifecycle.viewModelScope
import app.ui2.DialogUtils
import com.bumptech.glide.Glide
import com.selravik.system2.legacy_app.screens.dashboard.SoundbarFragment
import kotlinx.coroutines.launch

class SoundbarFragmentProvider(
    private val component: SoundbarFragment,
    private val flag: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (flag) {
            0 -> {
                val actionEvent = component.viewModelDelegate.value.actionEvent
                actionEvent.setValue(Unit)
                Unit
            }
            1 -> {
                val viewModel = component.viewModelDelegate.value
                // The job runs in viewModelScope, so it is tied to the view model's lifetime, not
                // to the fragment's view.
                viewModel.viewModelScope.launch {
                    SoundbarCommandJob(viewModel)()
                }
                Unit
            }
            2 -> Glide.with(component)
            else -> DialogUtils.fromFragment(component)
        }
    }
}
