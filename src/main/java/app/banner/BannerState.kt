package app.banner

/** A dismissible banner (DashboardContentLambda kind 15): its [message], shown while [visible]. */
data class BannerState(val message: String, val visible: Boolean = true)
