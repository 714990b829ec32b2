package components

import app.ui2.getPowerOnLabelRes
import com.selravik.system2.legacy_core.model.PowerOnSetting

/** A power-on setting's title, the app's power-on label (app.ui2.getPowerOnLabelRes), under the name the power-on rooms screen uses. */
fun powerOnSettingTitleRes(setting: PowerOnSetting): Int = getPowerOnLabelRes(setting)
