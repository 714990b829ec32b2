package app.device.model

import pairs.Pair2
import maps.BundleFactory
import ranges.ValueRange
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel

/**
 * Each metric has a raw value and a level, all nullable, so one metric can be missing while the
 * others are set.
 */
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
		// maps Low, Mid and High to a ValueRange.
		val particles25Levels = BundleFactory.linkedMapOf(
			Pair2(
				AirQualityMetricLevel.Low,
				ValueRange(0, 35, 1)
			),
			Pair2(
				AirQualityMetricLevel.Mid,
				ValueRange(36, 85, 1)
			),
			Pair2(
				AirQualityMetricLevel.High,
				ValueRange(86, 999, 1)
			)
		)
		val co2Levels = BundleFactory.linkedMapOf(
			Pair2(
				AirQualityMetricLevel.Low,
				ValueRange(0, 600, 1)
			),
			Pair2(
				AirQualityMetricLevel.Mid,
				ValueRange(600, 1000, 1)
			),
			Pair2(
				AirQualityMetricLevel.High,
				ValueRange(1000, 5000, 1)
			)
		)
		val temperatureLevels = BundleFactory.linkedMapOf(
			Pair2(
				AirQualityMetricLevel.Low,
				ValueRange(-10, 15, 1)
			),
			Pair2(
				AirQualityMetricLevel.Mid,
				ValueRange(16, 25, 1)
			),
			Pair2(
				AirQualityMetricLevel.High,
				ValueRange(26, 50, 1)
			)
		)
		val humidityLevels = BundleFactory.linkedMapOf(
			Pair2(
				AirQualityMetricLevel.Low,
				ValueRange(0, 30, 1)
			),
			Pair2(
				AirQualityMetricLevel.Mid,
				ValueRange(31, 60, 1)
			),
			Pair2(
				AirQualityMetricLevel.High,
				ValueRange(61, 100, 1)
			)
		)
	}

	/**
	 * The output names the class AirQualityData rather than AirQualityData2.
	 */
	override fun toString(): String
	{
		return "AirQualityData(particles25Level=$particles25Level, particles25=$particles25, co2Level=$co2Level, co2=$co2, temperatureLevel=$temperatureLevel, temperature=$temperature, humidityLevel=$humidityLevel, humidity=$humidity)"
	}
}
