package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] in the view model's scope, so it is cancelled when the view model is cleared. */
fun ViewModel.launchInViewModelScope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

/** The fragment's NavController; fails when the fragment is not inside a navigation host. */
fun Fragment.requireNavController(): NavController = findNavController()
