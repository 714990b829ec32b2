package app.devices.shrunk

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections

// Library members under their shrunk names, as the devices and add flow's pieces call them
// (extensions of the real classes forwarding to the real members). Each caller imports the names it uses, so no other
// file's unresolved one-letter names bind to them.

/** Fragment.requireActivity. */
fun Fragment.W(): FragmentActivity = requireActivity()

/** The activity's viewModelStore (an activity-scoped view model's store lambda). */
fun FragmentActivity.f() = viewModelStore

/** The activity's defaultViewModelCreationExtras. */
fun FragmentActivity.d() = defaultViewModelCreationExtras

/** The activity's defaultViewModelProviderFactory. */
fun FragmentActivity.c() = defaultViewModelProviderFactory

/** MutableLiveData.setValue. */
fun <T> MutableLiveData<T>.j(value: T) = setValue(value)

/** LiveData.getValue. */
fun <T> LiveData<T>.d(): T? = value

/** NavController.navigate(NavDirections). */
fun NavController.q(directions: NavDirections) = navigate(directions)

/** NavController.popBackStack(destinationId, inclusive). */
fun NavController.v(destinationId: Int, inclusive: Boolean) = popBackStack(destinationId, inclusive)
