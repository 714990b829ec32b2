package app.scope

/** The app's shared dispatchers and app-wide scope (AppServices) under the name StyledResourceHolder reads them by. */
typealias AppScopes = app.services.AppServices

/**
 * A composition's coroutine scope (rememberCoroutineScope), under the name ConfiguredLambda kind 10 launches its sheet
 * step in (the Java coroutines launch in it the same way: RestartJobCoroutine, ConditionalLaunchCoroutine).
 */
typealias ComposeFocusState = kotlinx.coroutines.CoroutineScope
