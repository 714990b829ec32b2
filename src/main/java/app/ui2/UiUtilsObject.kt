package app.ui2

import android.app.Activity
import android.content.Context
import androidx.fragment.app.DialogFragment

/** View helpers that callers reach as `UiUtils.name(...)` (beside the top-level ones in UiUtils.kt). */
object UiUtils {

    /** The activity [context] belongs to, through its context wrappers ([ActivityFinisher.activityOf]). */
    @JvmStatic
    fun findActivity(context: Context): Activity = ActivityFinisher.activityOf(context)

    /** Closes [dialog] once its action is done (the product information sheet after copying). */
    @JvmStatic
    fun dismiss(dialog: DialogFragment) = dialog.dismiss()
}
