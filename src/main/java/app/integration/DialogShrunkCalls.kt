package app.integration

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

// The dialog and fragment members the removal action (RemoveIntegrationDialogAction) calls under their shrunk names.

/** Closes the dialog (DialogFragment.dismiss). */
internal fun DialogFragment.d0() = dismiss()

/** Whether back and outside taps may close the dialog (DialogFragment.setCancelable). */
internal fun DialogFragment.k0(cancelable: Boolean) {
    isCancelable = cancelable
}

/** The string [resId] (Fragment.getString). */
internal fun Fragment.t(resId: Int): String = getString(resId)

/** The string [resId] formatted with [formatArgs] (Fragment.getString(resId, args)). */
internal fun Fragment.u(formatArgs: Array<Any>, resId: Int): String = getString(resId, *formatArgs)

/** The fragment's view lifecycle (Fragment.getViewLifecycleOwner). */
internal fun Fragment.v(): LifecycleOwner = viewLifecycleOwner
