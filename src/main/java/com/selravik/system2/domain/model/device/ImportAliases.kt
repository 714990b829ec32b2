package com.selravik.system2.domain.model.device

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias MotionSensor = app.device.model.MotionSensor
typealias Light = app.device.model.Light
typealias AirPurifier = app.device.model.AirPurifier
typealias Speaker = app.device.model.Speaker
