package app.region2

/**
 * The privacy policy topic screen's view model under the name the lowered terms graph route
 * (app.energy4.RouteScreens route 18, PolicyTermsDestination) gives it: [RegionViewModel] is the
 * one (its back, version and link callbacks; TermsActionReference kinds 22-26 call its onBack and
 * loadSelectedRegion for the same route).
 */
interface TopicViewModel : LanguageCallbacks
