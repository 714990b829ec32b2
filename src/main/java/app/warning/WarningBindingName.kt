package app.warning

/**
 * The warning banner's view binding (a frame holding the banner's compose view) under the name the banner's close
 * action (app.dashboard.ActionLambda kind 8, built by the devices' OnboardWarningContent) takes it by: the frame
 * binding app.databinding.WarningBannerBinding names too.
 */
typealias WarningBinding = app.camera.compat.ComposeFrameBinding
