package com.google.android.gms.internal.measurement

/** The outlined helper calls ([z2_2]) under the name app.ui2.ColorSpaceUtils imports them by (its colour lerp). */
typealias OutlinedCalls = z2_2
