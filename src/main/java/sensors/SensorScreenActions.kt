package sensors

/** A sensor screen's actions its bar binds (ScreenContentLambda's last branch: the back icon). */
interface SensorScreenActions {
    fun onBackClicked()
}
