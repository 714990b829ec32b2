package app.promotion

import app.ui.compose5.LifecycleComposables

/**
 * The promotion screen's default dialog state: the one a failure resets PromotionUiState.dialogState to.
 * It is not PromotionStepType, so the promotion sheet is hidden while it is held.
 */
class PromotionDialogState : LifecycleComposables()
