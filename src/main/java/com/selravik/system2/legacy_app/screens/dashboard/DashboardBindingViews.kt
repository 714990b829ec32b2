package com.selravik.system2.legacy_app.screens.dashboard

import android.view.View
import app.camera.compat.ConstraintFrameBinding
import com.selravik.system2.R

/** The soundbar's volume slider in the dashboard's layout (DashboardActivity shows or hides it). */
val ConstraintFrameBinding.soundbarVolumeSlider: View
    get() = root.findViewById(R.id.soundbar_volume_slider)
