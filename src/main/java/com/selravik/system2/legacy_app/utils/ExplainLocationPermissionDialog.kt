/*
 * Asks for location permission in a dialog and reports the result. Button taps go to the view
 * model, and any status it posts closes the dialog, calling the optional callback only on GRANTED.
 * A LocationSetupBinding set up at construction supplies the permission launcher for the rationale
 * layout that setupViews applies. Closing also pops the back stack when popOnDone is true.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.utils

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.camera.compat.DialogBinding
import app.core.LocationSetupBinding
import app.devices.onboarding.ShakeDialog
import app.ui2.debounceClicks
import app.ui2.hide
import app.util.EnableLocationServiceUtil
import app.util.LocationViewModel
import app.util.PermissionDialogAction
import app.util.PermissionStatus
import com.selravik.system2.legacy_app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExplainLocationPermissionDialog
@JvmOverloads constructor(
    private val onPermissionResult: (() -> Unit)? = null,
    private val popOnDone: Boolean = true
) : Hilt_ExplainLocationPermissionDialog() {

    var viewBinding: DialogBinding? = null

    val permissionViewModel: LocationViewModel by viewModels()

    private val lifecycleHelper = LocationSetupBinding()

    /** The location setup flow this dialog runs (its button handlers start it). */
    val locationSetup: LocationSetupBinding get() = lifecycleHelper

    // Runs during construction, before any lifecycle callback, so the helper is ready before any
    // handler uses its launcher.
    init {
        lifecycleHelper.registerLaunchers(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        viewBinding = DialogBinding.inflate(inflater, container, false)
        // The binding stays non-null until onDestroyView, and the !! uses below rely on running
        // within that span.
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onViewCreated(view: View) {
        viewBinding!!.dialogAllow.setOnClickListener {
            permissionViewModel.onPermissionDialogAction(PermissionDialogAction.Allow)
        }
        viewBinding!!.dialogDone.setOnClickListener {
            dismissAndNavigateBack()
        }

        // On GRANTED the dialog closes before the callback runs; denial or any other status only
        // closes it.
        permissionViewModel.status.observe(viewLifecycleOwner) { permissionStatus ->
            when (permissionStatus) {
                PermissionStatus.GRANTED -> {
                    dismissAndNavigateBack()
                    onPermissionResult?.invoke()
                }
                else -> {
                    dismissAndNavigateBack()
                }
            }
        }
    }

    override fun onCreateDialog(): Dialog {
        return ShakeDialog(requireContext(), theme, 4).apply {
            behavior.apply { isDraggable = false }
        }
    }

    // Switches the dialog to the rationale texts and actions.
    fun setupViews() {
        viewBinding!!.apply {
            dialogTitle.text = getString(R.string.location_permission_rationale)
            dialogText.text = getString(R.string.location_permission_description)

            dialogDone.text = getString(R.string.button_not_now)
            // With isIgnoreDontAskCheckRequired set, it just closes; otherwise NotNow goes to the
            // view model, and any status it posts closes the dialog through the observer.
            dialogDone.debounceClicks {
                if (EnableLocationServiceUtil.isIgnoreDontAskCheckRequired) {
                    dismissAndNavigateBack()
                } else {
                    permissionViewModel.onPermissionDialogAction(PermissionDialogAction.NotNow)
                }
            }

            dialogSkip.hide()
            dialogAllow.text = getString(R.string.button_allow)

            // Replaces the Allow listener from onViewCreated, since a view keeps one click
            // listener. The dialog closes and calls back only if the permission check returns
            // true, else it stays open.
            dialogAllow.setOnClickListener {
                if (EnableLocationServiceUtil.isLocationPermissionGranted(lifecycleHelper.getPermissionLauncher())) {
                    dismissAndNavigateBack()
                    onPermissionResult?.invoke()
                }
            }
        }
    }

    fun dismissAndNavigateBack() {
        dismiss()
        if (popOnDone) {
            findNavController().popBackStack()
        }
    }
}
