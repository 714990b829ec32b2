package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton

/**
 * The views of the break-up-set sheet (R.layout.breakup_set_dialog) that [BreakupSetDialog] keeps:
 * its confirm (primary) and cancel (secondary) buttons. root is the layout's LinearLayout.
 */
class BreakupSetDialogBinding(
    val root: LinearLayout,
    val primary: MaterialButton,
    val secondary: MaterialButton,
)
