package onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * The add-devices flow's frame, shared by the activity and its steps: the toolbar's title, the
 * close and back actions the current step offers, whether the frame's background shows and in
 * which colour, and the up presses handed on to the step that listens for them.
 */
class DevicesAddFlowViewModel : ViewModel() {

    val toolbarTitle = MutableLiveData<String?>()

    val closeClickListener = MutableLiveData<(() -> Unit)?>()

    val backClickListener = MutableLiveData<(() -> Unit)?>()

    val backgroundEnabled = MutableLiveData(false)

    val backgroundColor = MutableLiveData<Int?>()

    /** The status bar's height over the flow (its top inset, in pixels), which the frame's top is kept clear of. */
    val topInset = MutableLiveData(0)

    /** The window's top inset changed (the activity's insets listener, TaggedDispatcher kind 2). */
    fun onTopInsetChanged(top: Int) = topInset.setValue(top)

    private val backPressed = UpPressEvent()

    /** One value for each up press; an observer gets only the presses made while it observes. */
    val backPressedEvent: LiveData<Unit> get() = backPressed

    fun setToolbarTitle(title: String?) = toolbarTitle.setValue(title)

    fun setCloseClickListener(listener: (() -> Unit)?) = closeClickListener.setValue(listener)

    fun setBackClickListener(listener: (() -> Unit)?) = backClickListener.setValue(listener)

    fun setBackgroundEnabled(enabled: Boolean) = backgroundEnabled.setValue(enabled)

    fun setBackgroundColor(color: Int) = backgroundColor.setValue(color)

    /** Each step starts with a plain frame; its onResume then sets what it offers. */
    fun onScreenShown() {
        toolbarTitle.value = null
        closeClickListener.value = null
        backClickListener.value = null
        backgroundEnabled.value = false
        backgroundColor.value = null
    }

    /** The step's own back action where it set one, else an up press for the step that listens. */
    fun navigateUp() {
        val back = backClickListener.value
        if (back != null) back() else backPressed.setValue(Unit)
    }

    /** Delivers a press once, to the observers present when it is made, not again on re-observing. */
    private class UpPressEvent : MutableLiveData<Unit>() {
        private var version = 0

        override fun observe(owner: LifecycleOwner, observer: Observer<in Unit>) {
            var seen = version
            super.observe(owner) { value ->
                if (version > seen) {
                    seen = version
                    observer.onChanged(value)
                }
            }
        }

        override fun setValue(value: Unit?) {
            version++
            super.setValue(value)
        }
    }
}
