package app.devices.onboarding

/** The product set creation's view model (CreateProductSetViewModel) under the name its transition takes it by. */
typealias ProductSetViewModel = CreateProductSetViewModel

/** The screen's state (uiState) under the name the product set transition updates it by (CreateProductSetTransition). */
val CreateProductSetViewModel.current_context get() = uiState
