package app.session

/** [ToStartBrightness] under the name the device selection's set-on action builds it by (its action id's name). */
typealias ToStartBrightnessDirection = ToStartBrightness

/** [ToEndBrightness] under the name the device selection's set-off action builds it by (its action id's name). */
typealias ToEndBrightnessDirection = ToEndBrightness
