package app.zenvevo

/**
 * The energy zone screen's callbacks as the Java screen lambdas hand them to DashboardComposables.SomethingWentWrongContent
 * (app.lanrovik.ScreenContentLambda kind 23): the screen's [AnalyticsTracker] (ZenveVoViewModel), each call forwarded to it.
 */
class ZenveVoCallbacks(actions: AnalyticsTracker) : AnalyticsTracker by actions
