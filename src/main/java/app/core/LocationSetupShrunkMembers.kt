// Shrunk members of Google Play services and AndroidX classes that LocationSetupBinding calls, forwarded to the real ones.
package app.core

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

/** The status the exception was raised with. */
val ApiException.A get() = status

/** The pending intent that resolves the status; the shrunk field was read without a null check. */
val Status.Y: android.app.PendingIntent get() = resolution!!

/** The activity the fragment is attached to; throws when it is not attached. */
fun androidx.fragment.app.Fragment.W(): androidx.fragment.app.FragmentActivity = requireActivity()

/** Starts the launcher's contract with [input]. */
fun <I> androidx.activity.result.ActivityResultLauncher<I>.a(input: I) = launch(input)
