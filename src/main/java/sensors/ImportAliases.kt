package sensors

/** A battery's level band (high, moderate, critical, unknown) under the name the sensor reading rows import it by. */
typealias SeverityLevel = com.selravik.system2.domain.model.device.BatteryInfo
