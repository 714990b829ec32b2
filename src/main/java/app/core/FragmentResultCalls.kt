package app.core

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

/** Fragment.registerForActivityResult under its shrunk name (LocationSetupBinding.register: `fragment.V(contract, callback)`). */
internal fun <I, O> Fragment.V(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
    registerForActivityResult(contract, callback)
