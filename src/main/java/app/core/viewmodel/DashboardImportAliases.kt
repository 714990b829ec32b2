package app.core.viewmodel

// Names the first commit's dashboard files (app.home.energy.OnboardingViewModel) import under this package, as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias ViewModel = androidx.lifecycle.ViewModel
