package N1

import androidx.compose.ui.unit.IntSize

// Compose's IntSize under the shrunk name the first commit's hand-lowered code gives it (its boxed form, whose `a`
// is the packed width/height; app.devices.onboarding's DispatchFunction and SensorPlacementLayoutCoroutine).

/** A size in pixels (width in the upper 32 bits of its packed value, height in the lower). */
typealias k_2 = IntSize

/** The boxing of a size the compiled code writes as a constructor call: the size itself. */
fun k_2(size: IntSize): IntSize = size
