package poweron

import app.settings.ui.PowerOnLearnMoreStep
import app.settings.ui.PowerOnLearnMoreStepList
import com.selravik.system2.R
import com.selravik.system2.legacy_core.model.PowerOnSetting

/**
 * What a smart bulb does when it gets power under [setting], step by step (the power-on setting's
 * "learn more" list; the settings screen's model, ConfiguredLambda kind 9, shows the same steps
 * beside those of the older bulbs). A setting without steps gives an empty list.
 */
fun powerOnLearnMoreSteps(setting: PowerOnSetting): PowerOnLearnMoreStepList = when (setting) {
    PowerOnSetting.Latest -> PowerOnLearnMoreStepList(
        R.string.power_on_learn_more_for_vismiga,
        listOf(
            PowerOnLearnMoreStep(R.drawable.img_poweron_round_buttons, R.string.power_on_learn_more_step_just_plugged_in),
            PowerOnLearnMoreStep(R.drawable.ic_light_bulb, R.string.power_on_learn_more_step_hub),
            PowerOnLearnMoreStep(R.drawable.img_poweron_round_buttons, R.string.power_on_learn_more_step_ready),
        ),
    )
    PowerOnSetting.Hybrid -> PowerOnLearnMoreStepList(
        R.string.power_on_learn_more_for_vismiga,
        listOf(
            PowerOnLearnMoreStep(R.drawable.img_poweron_traditional_buttons, R.string.power_on_learn_more_step_just_plugged_in),
            PowerOnLearnMoreStep(R.drawable.ic_light_bulb, R.string.power_on_learn_more_step_hub),
            PowerOnLearnMoreStep(R.drawable.settings_content_renderer_custom, R.string.power_on_learn_more_step_ready),
        ),
    )
    PowerOnSetting.Latest_Advanced -> PowerOnLearnMoreStepList(
        R.string.power_on_learn_more_for_vismiga,
        listOf(
            PowerOnLearnMoreStep(R.drawable.settings_content_renderer_custom, R.string.power_on_learn_more_step_just_plugged_in),
            PowerOnLearnMoreStep(R.drawable.settings_content_renderer_toggle, R.string.configured_lambda_power_on_learn_more_step_4),
            PowerOnLearnMoreStep(R.drawable.img_poweron_traditional_buttons, R.string.configured_lambda_power_on_learn_more_step_2),
        ),
    )
    else -> PowerOnLearnMoreStepList(null, emptyList())
}
