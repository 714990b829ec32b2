/*
 * Shows a dialog whose list is backed by OngoingAudioGroupAdapter and fed from the activity-scoped
 * OngoingAudioViewModel. onCreateView inflates the layout, requires the button, the scroll
 * container and the list, and keeps the root, button and list in a StyledResourceHolder.
 * onViewCreated sizes the dialog window and wires the list and the dismissing button. It also
 * routes two LiveData streams and three adapter listeners to AudioGroupsClickLambda instances told
 * apart by indices 0 to 4. refreshSpeakerList collects the speaker devices and passes them to
 * PauseAllCoroutine on the view model's scope.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.home4.PauseAllCoroutine
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import app.home4.AudioGroupsClickLambda
import app.home4.OngoingAudioViewModel
import app.animation2.VerticalSpacingDecoration
import app.camera.compat.StyledResourceHolder
import kotlinx.coroutines.launch
import views.ViewLookup
import views.debounceClicks

class OngoingAudioGroupsFragment : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through !!, so reading
     * it outside that window throws.
     */
    var binding: StyledResourceHolder? = null

    /**
     * Built on first use and kept for the fragment's whole life, so the same adapter is attached
     * to each new view; onDestroyView detaches it for that reason.
     */
    val adapter by lazy { OngoingAudioGroupAdapter() }

    /**
     * Scoped to the host activity, so its state outlives this dialog and is shared with any other
     * fragment of that activity that asks for the same type.
     */
    val viewModel: OngoingAudioViewModel by activityViewModels()

    private val itemDecoration by lazy {
        VerticalSpacingDecoration()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131623983, container, false)
        // Tracks the id of the view being looked up so a missing one can be reported.
        var id = 2131427513
        val button = ViewLookup.findChildViewById(2131427513, view) as MaterialButton?
        if (button != null) {
            id = 2131428027
            // The scroll container is only checked for presence; it is not kept in the binding.
            if (ViewLookup.findChildViewById(2131428027, view) as NestedScrollView? != null) {
                id = 2131428271
                val speakerList = ViewLookup.findChildViewById(2131428271, view) as RecyclerView?
                if (speakerList != null) {
                    val root = view as FrameLayout
                    binding = StyledResourceHolder(root, button, speakerList)
                    return root
                }
            }
        }
        // Example: if the button is found but the scroll container is not, id still holds
        // 2131428027 here, so the message names that view and not the button.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the list is detached from it before the binding is
        // dropped; otherwise the adapter would keep the destroyed RecyclerView registered and hold
        // the old view tree.
        super.onDestroyView()
        (binding!!.secondView as RecyclerView).adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stretches the window to full width while its height follows the content; dialog is null
        // when the fragment is not shown as a dialog, and then both calls are skipped.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        (binding!!.secondView as RecyclerView).apply {
            layoutManager = LinearLayoutManager((binding!!.root as FrameLayout).context)
            adapter = this@OngoingAudioGroupsFragment.adapter
            addItemDecoration(itemDecoration)
            // With no item animator, list changes redraw rows in place without the default fade
            // and move animations.
            itemAnimator = null
        }
        (binding!!.firstView as MaterialButton).debounceClicks { dismiss() }
        // Both streams are tied to viewLifecycleOwner, so delivery stops when the view is
        // destroyed and a new pair of observers is added each time the view is recreated.
        viewModel.playingState.observe(
            viewLifecycleOwner,
            Observer(AudioGroupsClickLambda(this, 0))
        )
        viewModel.playableSpeakers.observe(
            viewLifecycleOwner,
            Observer(AudioGroupsClickLambda(this, 1))
        )
        // Set on the shared adapter at every view creation, replacing any listeners from an
        // earlier view.
        adapter.groupListener = AudioGroupsClickLambda(this, 2)
        adapter.deviceListener = AudioGroupsClickLambda(this, 3)
        adapter.sessionListener = AudioGroupsClickLambda(this, 4)
    }

    /**
     * Filters the device source's current list down to SPEAKER entries and hands that snapshot to
     * PauseAllCoroutine; an empty result is still passed on.
     */
    fun refreshSpeakerList() {
        viewModel.run {
            val speakers = deviceSource.getDevices().filter {
                it.type == DeviceTypeFamilyDTO.SPEAKER
            }
            // viewModelScope outlives this dialog, so the work continues after dismissal until the
            // view model is cleared.
            viewModelScope.launch {
                // ArrayList makes a separate copy of the filtered list, and the launched
                // coroutine's scope is passed in as the argument.
                PauseAllCoroutine(ArrayList(speakers), viewModel)(this)
            }
        }
    }
}
