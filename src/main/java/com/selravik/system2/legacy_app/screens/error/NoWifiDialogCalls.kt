package com.selravik.system2.legacy_app.screens.error

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.widget.FrameLayout

// The bottom sheet members under the shrunk names NoWifiDialog calls them by.

/** BottomSheetDialog.getBehavior(). */
internal fun BottomSheetDialog.k(): BottomSheetBehavior<FrameLayout> = behavior

/** BottomSheetBehavior.setDraggable: the no-Wi-Fi sheet can't be dragged away. */
internal fun BottomSheetBehavior<*>.F(draggable: Boolean) {
    isDraggable = draggable
}

/** BottomSheetBehavior.setState (3 = STATE_EXPANDED). */
internal fun BottomSheetBehavior<*>.H(state: Int) {
    this.state = state
}
