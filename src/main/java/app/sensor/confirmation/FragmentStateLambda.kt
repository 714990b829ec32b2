package app.sensor.confirmation

import androidx.compose.runtime.Composable
import screens.SensorTriggerSuccess

/** The sensor trigger's success screen as SuccessSensorTriggerFragment draws it: Done goes to [onDone]. */
@Composable
fun FragmentStateLambda(onDone: () -> Unit) = SensorTriggerSuccess.SuccessScreen(onDone)
