package sceneanalytics

/**
 * The create-scene flow's analytics event (state, session id) under the name the create/edit scene
 * activity logs it by (CreateEditSceneActivity.logCreateSceneState).
 */
typealias CreateSceneAnalyticsEvent = app.analytics.events.CreateSceneFlowEvent
