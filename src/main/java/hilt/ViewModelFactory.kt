package hilt

import androidx.lifecycle.ViewModelProvider

/**
 * The Hilt view model factory of a destination (androidx.hilt's createHiltViewModelFactory), under
 * the type the lowered energy routes (app.energy4.RouteScreens) keep it in: it creates each view
 * model through the factory it wraps.
 */
class ViewModelFactory(@JvmField val delegate: ViewModelProvider.Factory) : ViewModelProvider.Factory by delegate
