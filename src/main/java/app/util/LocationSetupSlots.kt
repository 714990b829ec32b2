package app.util

import androidx.activity.result.ActivityResultLauncher
import app.core.LocationSetupBinding

/**
 * The location setup's slots under the names its settings-result callback (LocationPermissionCallback) reads:
 * the permission launcher that register() put in the first slot, the "location disabled" callback
 * (requestLocation's seventh slot) and the "GPS check complete" callback (its sixth).
 */
internal val LocationSetupBinding.registration: ActivityResultLauncher<Any?>
    @Suppress("UNCHECKED_CAST")
    get() = first as ActivityResultLauncher<Any?>?
        ?: throw UninitializedPropertyAccessException("lateinit property registration has not been initialized")

@Suppress("UNCHECKED_CAST")
internal val LocationSetupBinding.rangeHolder: (() -> Unit)? get() = seventh as (() -> Unit)?

@Suppress("UNCHECKED_CAST")
internal val LocationSetupBinding.pendingCallback: (() -> Unit)? get() = sixth as (() -> Unit)?

/** The callback that receives the updated location (requestLocation's fifth slot, its only one-argument callback). */
@Suppress("UNCHECKED_CAST")
internal val LocationSetupBinding.settingsStore: ((Any?) -> Any?)? get() = fifth as ((Any?) -> Any?)?

/**
 * Starts the location flow for [fragment] with its five step callbacks ([LocationSetupBinding.requestLocation]
 * under the name the permission dialog's buttons call it).
 */
internal fun LocationSetupBinding.start(
    fragment: androidx.fragment.app.Fragment,
    onLocationEnabled: (() -> Unit)?,
    onLocationDisabled: (() -> Unit)?,
    onGpsSettingsChanged: Function1<*, *>?,
    onGpsCheckComplete: (() -> Unit)?,
    onGpsCheckTimeout: (() -> Unit)?,
) = requestLocation(fragment, onLocationEnabled, onLocationDisabled, onGpsSettingsChanged, onGpsCheckComplete, onGpsCheckTimeout)

/**
 * The view model itself: the permission dialog's handlers read its `by viewModels()` property as the lazy
 * holder's value, which is this instance.
 */
internal val LocationViewModel.value: LocationViewModel get() = this
