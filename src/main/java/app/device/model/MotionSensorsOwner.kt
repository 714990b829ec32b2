package app.device.model

/** A device that motion sensors switch. */
interface MotionSensorsOwner {
   val motionSensors: List<Any?>
}
