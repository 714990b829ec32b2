/*
 * A bottom sheet for choosing a name and an icon, driven by the activity-scoped
 * DeviceEditViewModel's createEditModel. It chooses the icon set by edit mode: the room modes get
 * every RoomIcon, while the device modes and a null mode get the current icon first, followed by
 * every LightingIcon. The list goes into an IconChoiceAdapter with a NameAndIconObserver callback,
 * and setupEvent is observed for the lifetime of the view.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selravik.system2.domain.model.autogen.LightingIcon
import com.selravik.system2.domain.model.autogen.RoomIcon
import app.devices.edit.DeviceEditViewModel
import app.icon.CustomIcon2
import app.devices.edit.IconChoiceAdapter
import app.devices.edit.NameAndIconObserver
import app.devices.onboarding.FunctionAdapter

class NameAndIconDialog : BottomSheetDialogFragment() {

    val viewModel by activityViewModels<DeviceEditViewModel>()
    var binding: NameAndIconDialogBinding? = null
    internal lateinit var iconAdapter: IconChoiceAdapter
    lateinit var icons: ArrayList<CustomIcon2>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        NameAndIconDialogBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the adapter from the old view before the binding is released.
        binding!!.value.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val editModel = viewModel.createEditModel
        // Used as an expression, this when must cover every mode and null, so a new CreateEditMode
        // constant will not compile until it is placed in a branch.
        icons = when (editModel.mode) {
            CreateEditMode.CREATE_NEW_ROOM,
            CreateEditMode.EDIT_ROOM_ICON_AND_NAME,
            CreateEditMode.EDIT_ROOM_COLOR, -> {
                arrayListOf<CustomIcon2>().apply {
                    addAll(RoomIcon.values())
                }
            }

            CreateEditMode.CREATE_NEW_DEVICE,
            CreateEditMode.CREATE_NEW_DEVICE_SET,
            CreateEditMode.EDIT_DEVICE,
            CreateEditMode.EDIT_DEVICE_SET,
            null,
            -> {
                arrayListOf<CustomIcon2>().apply {
                    // The current icon goes first, and the lighting icons are then added in full
                    // without removing it, so a lighting icon that is already chosen appears both
                    // first and in its usual position.
                    editModel.icon?.let {
                        add(it)
                    }
                    addAll(LightingIcon.values())
                }
            }
        }
        iconAdapter = IconChoiceAdapter(this, icons, NameAndIconObserver(this, 0))
        viewModel.setupEvent.observe(
            viewLifecycleOwner,
            FunctionAdapter(6, NameAndIconObserver(this, 1)),
        )
    }

}
