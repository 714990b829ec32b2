package app.dashboard.drag

/**
 * The modal bottom sheet's state under the name the settings sheets (promotion, control anywhere,
 * user profiles) hand it on by; PromotionActionRunner passes a ModalBottomSheetState for it.
 */
typealias AppContext = androidx.compose.material.ModalBottomSheetState
