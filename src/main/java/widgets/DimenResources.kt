package widgets

/** The dimension resources object ([app.ui2.DimenResources]) under the widgets name the onboarding screens import. */
typealias DimenResources = app.ui2.DimenResources
