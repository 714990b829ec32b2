/*
 * Holds twelve int tables, each keyed by the ordinal of one enum from the device, scene, trigger
 * and playback models, that turn a constant into a small case number starting at 1. The static
 * block fills them all once, when the class is first initialized. Code elsewhere reads
 * table[constant.ordinal()] and branches on the stored number instead of on the constant itself. A
 * constant that a table does not list keeps the default 0, which matches no positive case label
 * and so lands in a switch's default branch.
 */
package app.talvonex;

import com.selravik.system2.data.model.dto.device.CapabilitiesReceiveTypeDTO;
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO;
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO;
import com.selravik.system2.data.model.dto.scene.action.ActionTypeDTO;
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO;
import com.selravik.system2.data.model.dto.scene.trigger.TriggerTypeDTO;
import com.selravik.system2.data.model.dto.scene.trigger.circadian.DaylightTypeDTO;
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteClickPatternDTO;
import com.selravik.system2.domain.model.device.AirPurifierMotorState;
import com.selravik.system2.domain.model.device.PlaybackState;
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern;
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType;

/**
 * Ordinal-indexed lookup tables for switch statements over the device and scene enums.
 */
@SuppressWarnings("SpellCheckingInspection")
public abstract class DeviceSceneTalvoNex {

    /**
     * The numbers are local to each table, so the same number stands for different constants in
     * different tables, and a switch must read the table built for the enum it switches on.
     */
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$circadian$DaylightTypeDTO;
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$remote$RemoteClickPatternDTO;
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$ClickPattern;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$TriggerTypeDTO;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$CapabilitiesReceiveTypeDTO;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$scene$action$FanModeDTO;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO;
    public static final int[] $SwitchMap$com$ikea$system2$data$model$dto$scene$action$ActionTypeDTO;
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$device$AirPurifierMotorState;
    public static final int[] $SwitchMap$com$ikea$system2$domain$model$device$PlaybackState;

    static {
        // Sizing by values().length gives one slot per constant that exists when the class
        // initializes. A constant added to the enum later still gets a slot, which holds 0, so
        // indexing by ordinal cannot go out of range.
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$circadian$DaylightTypeDTO = new int[DaylightTypeDTO.values().length];
        // Looking up ordinal() instead of writing fixed positions keeps the table correct if the
        // enum's constants are reordered. For example, if SUNSET had ordinal 0, slot 0 would hold
        // 2 and SUNRISE's slot 1 would hold 1.
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$circadian$DaylightTypeDTO[DaylightTypeDTO.SUNRISE.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$circadian$DaylightTypeDTO[DaylightTypeDTO.SUNSET.ordinal()] = 2;

        // The domain trigger type numbers Sunset 1 and Sunrise 2, the reverse of the DTO table
        // above, where SUNRISE is 1 and SUNSET is 2.
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType = new int[SunsetSunriseTriggerType.values().length];
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType[SunsetSunriseTriggerType.Sunset.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$SunsetSunriseTriggerType[SunsetSunriseTriggerType.Sunrise.ordinal()] = 2;

        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$remote$RemoteClickPatternDTO = new int[RemoteClickPatternDTO.values().length];
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$remote$RemoteClickPatternDTO[RemoteClickPatternDTO.SINGLE_PRESS.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$remote$RemoteClickPatternDTO[RemoteClickPatternDTO.LONG_PRESS.ordinal()] = 2;
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$remote$RemoteClickPatternDTO[RemoteClickPatternDTO.DOUBLE_PRESS.ordinal()] = 3;

        // ClickPattern numbers Single, Double and Long as 1, 2 and 3, whereas the DTO table above
        // gives 2 to LONG_PRESS and 3 to DOUBLE_PRESS. Case numbers therefore cannot be carried
        // over between switches on the two click enums.
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$ClickPattern = new int[ClickPattern.values().length];
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$ClickPattern[ClickPattern.Single.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$ClickPattern[ClickPattern.Double.ordinal()] = 2;
        $SwitchMap$com$ikea$system2$domain$model$scenes$trigger$ClickPattern[ClickPattern.Long.ordinal()] = 3;

        // The four listed trigger kinds get 1 to 4. Any other TriggerTypeDTO constant reads 0 and
        // reaches the switch's default branch.
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$TriggerTypeDTO = new int[TriggerTypeDTO.values().length];
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$TriggerTypeDTO[TriggerTypeDTO.TIME.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$TriggerTypeDTO[TriggerTypeDTO.SUNRISE_SUNSET.ordinal()] = 2;
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$TriggerTypeDTO[TriggerTypeDTO.CONTROLLER.ordinal()] = 3;
        $SwitchMap$com$ikea$system2$data$model$dto$scene$trigger$TriggerTypeDTO[TriggerTypeDTO.EVENT.ordinal()] = 4;

        // Only COLOR_HUE (1) and COLOR_TEMPERATURE (2) get numbers, so any other
        // CapabilitiesReceiveTypeDTO constant reads 0 here.
        $SwitchMap$com$ikea$system2$data$model$dto$device$CapabilitiesReceiveTypeDTO = new int[CapabilitiesReceiveTypeDTO.values().length];
        $SwitchMap$com$ikea$system2$data$model$dto$device$CapabilitiesReceiveTypeDTO[CapabilitiesReceiveTypeDTO.COLOR_HUE.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$data$model$dto$device$CapabilitiesReceiveTypeDTO[CapabilitiesReceiveTypeDTO.COLOR_TEMPERATURE.ordinal()] = 2;

        // PlaybackStateDTO gets six numbers, 1 to 6, while the domain PlaybackState table at the
        // end of this block numbers only Playing and Paused.
        $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO = new int[PlaybackStateDTO.values().length];
        $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO[PlaybackStateDTO.PLAYING.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO[PlaybackStateDTO.PAUSED.ordinal()] = 2;
        $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO[PlaybackStateDTO.BUFFERING.ordinal()] = 3;
        $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO[PlaybackStateDTO.IDLE.ordinal()] = 4;
        $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO[PlaybackStateDTO.NEXT.ordinal()] = 5;
        $SwitchMap$com$ikea$system2$data$model$dto$device$attributes$PlaybackStateDTO[PlaybackStateDTO.PREVIOUS.ordinal()] = 6;

        // FanModeDTO orders AUTO, MANUAL and OFF as 1, 2 and 3, while the AirPurifierMotorState
        // table below orders Off, Auto and Manual as 1, 2 and 3, so the same mode name gets a
        // different number in each.
        $SwitchMap$com$ikea$system2$data$model$dto$scene$action$FanModeDTO = new int[FanModeDTO.values().length];
        $SwitchMap$com$ikea$system2$data$model$dto$scene$action$FanModeDTO[FanModeDTO.AUTO.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$data$model$dto$scene$action$FanModeDTO[FanModeDTO.MANUAL.ordinal()] = 2;
        $SwitchMap$com$ikea$system2$data$model$dto$scene$action$FanModeDTO[FanModeDTO.OFF.ordinal()] = 3;

        // This is the largest table, with 21 device types numbered 1 to 21 in the order written
        // here. For example, SPEAKER's slot holds 4 and REPEATER's holds 21, whatever their
        // ordinals are.
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO = new int[DeviceTypeDTO.values().length];
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.LIGHT.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.BLINDS.ordinal()] = 2;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.OUTLET.ordinal()] = 3;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.SPEAKER.ordinal()] = 4;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.AIR_PURIFIER.ordinal()] = 5;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.LOCK.ordinal()] = 6;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.GENERIC_SWITCH.ordinal()] = 7;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.OTHER.ordinal()] = 8;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.WATER_VALVE.ordinal()] = 9;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.SOUND_CONTROLLER.ordinal()] = 10;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.HUB.ordinal()] = 11;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.SHORTCUT_CONTROLLER.ordinal()] = 12;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.WATER_CONTROLLER.ordinal()] = 13;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.WATER_SENSOR.ordinal()] = 14;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.OPEN_CLOSE_SENSOR.ordinal()] = 15;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.MOTION_SENSOR.ordinal()] = 16;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.BLINDS_CONTROLLER.ordinal()] = 17;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.LIGHT_CONTROLLER.ordinal()] = 18;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.ENVIRONMENT_SENSOR.ordinal()] = 19;
        // NOT_CONFIGURED has its own number, 20, apart from OTHER's 8, so a switch can handle the
        // two separately instead of both falling to the default branch.
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.NOT_CONFIGURED.ordinal()] = 20;
        $SwitchMap$com$ikea$system2$data$model$dto$device$DeviceTypeDTO[DeviceTypeDTO.REPEATER.ordinal()] = 21;

        // Only DEVICE_ID and DEVICE_SET are numbered here, and any further ActionTypeDTO constant
        // stays 0.
        $SwitchMap$com$ikea$system2$data$model$dto$scene$action$ActionTypeDTO = new int[ActionTypeDTO.values().length];
        $SwitchMap$com$ikea$system2$data$model$dto$scene$action$ActionTypeDTO[ActionTypeDTO.DEVICE_ID.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$data$model$dto$scene$action$ActionTypeDTO[ActionTypeDTO.DEVICE_SET.ordinal()] = 2;

        $SwitchMap$com$ikea$system2$domain$model$device$AirPurifierMotorState = new int[AirPurifierMotorState.values().length];
        $SwitchMap$com$ikea$system2$domain$model$device$AirPurifierMotorState[AirPurifierMotorState.Off.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$domain$model$device$AirPurifierMotorState[AirPurifierMotorState.Auto.ordinal()] = 2;
        $SwitchMap$com$ikea$system2$domain$model$device$AirPurifierMotorState[AirPurifierMotorState.Manual.ordinal()] = 3;

        // The JVM runs class initialization once and makes other threads wait until it finishes,
        // so this last table is filled before any reader of the class can see it. Any
        // PlaybackState constant besides Playing and Paused reads 0.
        $SwitchMap$com$ikea$system2$domain$model$device$PlaybackState = new int[PlaybackState.values().length];
        $SwitchMap$com$ikea$system2$domain$model$device$PlaybackState[PlaybackState.Playing.ordinal()] = 1;
        $SwitchMap$com$ikea$system2$domain$model$device$PlaybackState[PlaybackState.Paused.ordinal()] = 2;
    }
}
