package app.core.viewmodel

// Names the dashboard files (app.home.energy.OnboardingViewModel) import under this package, as type aliases of the classes the code uses for them.

typealias ViewModel = androidx.lifecycle.ViewModel
