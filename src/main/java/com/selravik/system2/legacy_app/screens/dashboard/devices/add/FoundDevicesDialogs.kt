package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.devices.onboarding.AddDevicesViewModel
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.PrimaryButton
import com.selravik.system2.R

/**
 * The search found several devices (InstructionsCallback kind 3, FOUND_DEVICES with more than one): the sheet tells how
 * many, and the flow goes on with all of them (the add context's found devices, named by the search) to the room step,
 * which moves them into the room picked. [groupLights] (all of them lights, canCreateLightGroup) first offers to group
 * them: the product set step (CreateProductSetFragment).
 */
open class FoundDevicesDialog(private val groupLights: Boolean) : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    private val devicesViewModel: AddDevicesViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val count = devicesViewModel.devicesState.value.orEmpty().size
            setContent {
                AppTheme {
                    Column(Modifier.fillMaxWidth().padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
                        Text(pluralStringResource(R.plurals.onboarding_scan_found_amount, count, count.toString()), style = MaterialTheme.typography.titleMedium)
                        if (groupLights) {
                            PrimaryButton(text = stringResource(R.string.group_devices_dialog_group_btn), onClick = { findNavController().navigate(R.id.createProductSetFragment) })
                            TextButton(onClick = ::toRoomStep, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.button_not_now)) }
                        } else {
                            PrimaryButton(text = stringResource(R.string.button_next), onClick = ::toRoomStep)
                        }
                    }
                }
            }
        }

    /** On to the room step (the graph's SelectRoomForProductsFragment) with every found device. */
    private fun toRoomStep() = findNavController().navigate(R.id.pop_back_stack)
}

/** Several lights found (dialogCreatePairCreateLightGroup): grouping them is offered first. */
class CreateLightGroupDialog : FoundDevicesDialog(true)

/** Several devices found, not all lights (dialogCreatePairMultipleFoundDevices). */
class MultipleFoundDevicesDialog : FoundDevicesDialog(false)
