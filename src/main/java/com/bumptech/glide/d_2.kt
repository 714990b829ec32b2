package com.bumptech.glide

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable

/**
 * A piece of the app's compiled code that the shrinker put under this package (the name is the
 * shrinker's, not Glide's): [c] is rememberLauncherForActivityResult as the settings screen calls
 * it, for a contract that starts an activity from an Intent (U2.L_2 kind 4) and hands [onResult]
 * what it gives back.
 */
object d_2 {
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun c(contract: ActivityResultContract<Any?, Any?>, onResult: (Any?) -> Unit): ActivityResultLauncher<Intent> =
        rememberLauncherForActivityResult(contract, onResult) as ActivityResultLauncher<Intent>
}
