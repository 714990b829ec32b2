package app.promotion

import app.ui.compose5.LifecycleComposables

/**
 * The promotion screen's dialog state while the promotion's steps sheet shows (the mail with the
 * confirmation link was sent); PromotionStateLambda shows the sheet for it and hides it otherwise.
 */
object PromotionStepType : LifecycleComposables()
