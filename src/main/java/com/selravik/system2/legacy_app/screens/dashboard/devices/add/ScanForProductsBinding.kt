package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.R

/**
 * The views of the device search sheet (R.layout.dialog_scan_for_products) that
 * [ScanForProductsDialog] animates: title and description, the searching signal with its pulse,
 * the scan icon with the not-found badge, the result animation, the found-devices count and the
 * two action buttons. root is the layout's ConstraintLayout.
 */
class ScanForProductsBinding(
    val root: ConstraintLayout,
    val title: MaterialTextView,
    val description: MaterialTextView,
    val pulseImage: ImageView,
    val signalView: LottieAnimationView,
    val scanIcon: ImageView,
    val notFoundBadge: ImageView,
    val animation: LottieAnimationView,
    val foundCount: MaterialButton,
    val buttonPositive: MaterialButton,
    val buttonNegative: MaterialButton,
) {
    companion object {
        /** Inflates the layout into [parent]'s layout params and binds its views. */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScanForProductsBinding {
            val view = inflater.inflate(R.layout.dialog_scan_for_products, parent, attachToParent)
            return ScanForProductsBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.scan_title),
                view.findViewById(R.id.scan_description),
                view.findViewById(R.id.scan_pulse_image),
                view.findViewById(R.id.scan_signal_view),
                view.findViewById(R.id.scan_icon),
                view.findViewById(R.id.scan_not_found_badge),
                view.findViewById(R.id.scan_result_animation),
                view.findViewById(R.id.scan_found_count),
                view.findViewById(R.id.scan_button_positive),
                view.findViewById(R.id.scan_button_negative),
            )
        }
    }
}
