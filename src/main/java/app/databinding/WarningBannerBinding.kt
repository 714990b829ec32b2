package app.databinding

/**
 * The frame an onboarding warning is composed into (OnboardWarningContent hands its ComposeFrameBinding to
 * ScreenActions kind 9, the warning's close action, which hides the frame).
 */
typealias WarningBannerBinding = app.camera.compat.ComposeFrameBinding
