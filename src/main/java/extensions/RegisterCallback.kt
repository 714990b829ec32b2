package extensions

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/**
 * Runs [onBack] for the system back press while the fragment's view exists (the callback is tied to
 * the view's lifecycle).
 */
fun Fragment.registerCallback(onBack: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onBack() }
}
