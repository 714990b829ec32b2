/*
 * Holds one air quality reading as four metrics, each a nullable raw value paired with a nullable
 * level. The companion keeps insertion-ordered tables that map each level to an inclusive range,
 * so iterating a table yields Low, Mid and High in that order. Nothing in this class ties a value
 * to its level, so callers must look the value up in the matching table.
 */
package app.device.model

import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel

data class AirQualityData2(
	val particles25Level: AirQualityMetricLevel?,
	val particles25: Int?,
	val co2Level: AirQualityMetricLevel?,
	val co2: Int?,
	val temperatureLevel: AirQualityMetricLevel?,
	val temperature: Int?,
	val humidityLevel: AirQualityMetricLevel?,
	val humidity: Int?
) {
	companion object
	{
		// These threshold tables live in the companion, so every instance shares them. Each table
		// maps Low, Mid and High to an IntRange.
		val particles25Levels = linkedMapOf(
			Pair(
				AirQualityMetricLevel.Low,
				0..35
			),
			Pair(
				AirQualityMetricLevel.Mid,
				36..85
			),
			Pair(
				AirQualityMetricLevel.High,
				86..999
			)
		)
		// A co2 reading of 800 falls in 601..1000, so it maps to Mid, and a reading above 5000
		// matches no entry at all.
		val co2Levels = linkedMapOf(
			Pair(
				AirQualityMetricLevel.Low,
				0..600
			),
			Pair(
				AirQualityMetricLevel.Mid,
				601..1000
			),
			Pair(
				AirQualityMetricLevel.High,
				1001..5000
			)
		)
		// This is the only table that goes below zero; 15 ends Low, so 16 is the first Mid value.
		val temperatureLevels = linkedMapOf(
			Pair(
				AirQualityMetricLevel.Low,
				-10..15
			),
			Pair(
				AirQualityMetricLevel.Mid,
				16..25
			),
			Pair(
				AirQualityMetricLevel.High,
				26..50
			)
		)
		val humidityLevels = linkedMapOf(
			Pair(
				AirQualityMetricLevel.Low,
				0..30
			),
			Pair(
				AirQualityMetricLevel.Mid,
				31..60
			),
			Pair(
				AirQualityMetricLevel.High,
				61..100
			)
		)
	}

	/**
	 * Prints the label AirQualityData rather than the class name, replacing the data-class
	 * default.
	 */
	override fun toString(): String
	{
		return "AirQualityData(particles25Level=$particles25Level, particles25=$particles25, co2Level=$co2Level, co2=$co2, temperatureLevel=$temperatureLevel, temperature=$temperature, humidityLevel=$humidityLevel, humidity=$humidity)"
	}
}
