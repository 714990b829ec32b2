package formatting

import format.TitleFormatter

/**
 * The dashboard list's labels (DeviceListBuilder): the display names of devices as one list, the
 * work of [TitleFormatter] (formatLabel) under the name the builder gives it.
 */
typealias LabelFormatter = TitleFormatter
