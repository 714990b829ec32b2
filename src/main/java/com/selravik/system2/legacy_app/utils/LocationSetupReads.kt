package com.selravik.system2.legacy_app.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.core.LocationSetupBinding

/** Registers the location setup's permission and resolution launchers on [fragment] (LocationSetupBinding.register). */
internal fun LocationSetupBinding.registerLaunchers(fragment: Fragment) = register(fragment)

/** The location permission launcher that [LocationSetupBinding.register] put in the first slot. */
@Suppress("UNCHECKED_CAST")
internal fun LocationSetupBinding.getPermissionLauncher(): ActivityResultLauncher<Any?>? =
    first as ActivityResultLauncher<Any?>?
