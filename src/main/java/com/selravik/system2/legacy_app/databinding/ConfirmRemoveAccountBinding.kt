package com.selravik.system2.legacy_app.databinding

import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton

/**
 * The views of the remove-account sheet (R.layout.confirm_remove_account) that
 * ConfirmRemoveAccountDialog keeps after its checked lookups: the loading animation and the two
 * buttons. RemoveAccountDialogAction's confirm branch reads [confirmButton] and [loadingAnimation].
 */
class ConfirmRemoveAccountBinding(
    val root: LinearLayout,
    val loadingAnimation: LottieAnimationView,
    val notNowButton: MaterialButton,
    val confirmButton: MaterialButton,
) {
    /** [notNowButton] under the name the dialog wires the dismiss action (RemoveAccountDialogAction 1) to. */
    val attributes: MaterialButton get() = notNowButton

    /** [confirmButton] under the name the dialog wires the remove action (RemoveAccountDialogAction 2) to. */
    val cache: MaterialButton get() = confirmButton

    /**
     * [confirmButton] and [loadingAnimation] under the names the failed-removal branch reads
     * (DispatchLambda 27): it puts the button text back and hides and stops the animation, undoing
     * what the confirm action started.
     */
    val button: MaterialButton get() = confirmButton
    val rootView: LottieAnimationView get() = loadingAnimation
}
