// Reaches kotlinx.coroutines internals for the undispatched start below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import com.selravik.system2.R
import androidx.annotation.DrawableRes
import app.icon.CustomIcon
import app.icon.CustomIcon2
import com.selravik.system2.domain.model.autogen.LightingIcon
import com.selravik.system2.domain.model.autogen.PlacementIcon
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.RoomIcon
import com.selravik.system2.domain.model.autogen.SceneIcon
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

/**
 * Turns icon values into the two forms the UI needs: an Android drawable resource id through
 * iconResId and a string key through iconName. Both are extension properties on CustomIcon2 that
 * branch first on the icon's kind, then on its constant. Product icons use tables kept here for
 * both forms, and room icons go to IconUtils2 for both. Scene, placement and lighting icons use
 * tables here for drawables but other helpers for keys. The companion also holds coroutine
 * helpers: single-element context lookup, removal and merging, and a routine that starts a scope
 * coroutine on the current thread and turns its outcome into a value, a suspension marker or a
 * thrown exception.
 */
abstract class IconUtils {
    /**
     * Abstract, so every concrete subclass has to supply it; nothing in the companion reads it.
     */
    abstract val label: String

    companion object {
        /**
         * Answers a lookup for a context that holds just this one element: it matches only when
         * the element's own key equals the requested key, otherwise null. The cast is unchecked at
         * runtime, so a Key<E> shared by an element that is not an E would only fail later, where
         * the caller uses the result.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        inline fun <E : Element> Element.getMatchingElement(key: Key<E>): E? =
            if (this.key == key) this as E else null

        /**
         * Removing a key from a one-element context leaves either nothing, when the key is this
         * element's own, or the element unchanged for any other key.
         */
        @JvmStatic
        fun Element.minusKeyOf(key: Key<*>): CoroutineContext =
            if (this.key == key) EmptyCoroutineContext else this

        // Folds every element of [context] onto this element.
        @JvmStatic
        public inline operator fun CoroutineContext.Element.plus(
            context: CoroutineContext
        ): CoroutineContext =
            if (context !== EmptyCoroutineContext) {
                // The fold starts from this element and adds each element of the context in turn
                // with the standard CoroutineContext plus, which drops an existing element with
                // the same key. So if this element and one in the context share a key, the one
                // from the context survives; elements with distinct keys are all kept.
                context.fold<CoroutineContext>(this) { acc, element -> acc + element }
            } else {
                // An empty context adds nothing, so this element is returned as it is and the fold
                // is skipped.
                this
            }

        // Runs [block] right away on the current thread; returns COROUTINE_SUSPENDED while it is still pending.
        @JvmStatic
        internal fun <T> runUndispatchedCoroutine(
            coroutine: ScopeCoroutine<T>,
            receiver: ScopeCoroutine<T>,
            block: suspend ScopeCoroutine<T>.() -> T,
        ): Any? {
            // Ends up as one of three things: the block's own return value, the
            // COROUTINE_SUSPENDED marker, or a CompletedExceptionally wrapping anything the block
            // threw before its first suspension.
            val result =
                try {
                    // Runs the block with receiver as its receiver and coroutine as its
                    // completion, without going through a dispatcher, so it executes on the
                    // calling thread until it finishes or first suspends.
                    block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
                } catch (e: Throwable) {
                    // Wrapping the throwable rather than letting it escape sends a synchronous
                    // failure through the same completion step as a normal result, so the
                    // coroutine's job state records it before it reaches the caller.
                    CompletedExceptionally(e, false)
                }

            // A suspended block will complete the coroutine later through the completion
            // continuation, so nothing may be completed here.
            if (result === COROUTINE_SUSPENDED) {
                // The caller must treat this marker as its own suspension and wait for the
                // coroutine to resume it.
                return COROUTINE_SUSPENDED
            }
            // Hands the block's outcome to the coroutine's job state machine; the returned state
            // is either the final state or a marker saying children are still running.
            val resumeResult = coroutine.makeCompletingOnce(result)
            // Children still running means the coroutine completes only once they finish, so from
            // the caller's side this is a suspension too.
            if (resumeResult === COMPLETING_WAITING_CHILDREN) {
                return COROUTINE_SUSPENDED
            }
            // A failed final state is surfaced to the caller by throwing its cause, not returned
            // as a value.
            if (resumeResult is CompletedExceptionally) {
                throw resumeResult.cause
            }

            // The final state may hold the result in an internal boxed form; unboxState yields the
            // plain value of type T that the block produced.
            return resumeResult.unboxState()
        }

        /** The drawable of [icon]: [iconResId] as a call. */
        @JvmStatic
        @DrawableRes
        fun getIconResId(icon: CustomIcon2): Int = icon.iconResId

        /** Same as [getIconResId]. */
        @JvmStatic
        @DrawableRes
        fun iconRes(icon: CustomIcon2): Int = icon.iconResId

        /** The drawable of scene icon [icon] ([iconResId]), as the scene editors' first states ask for it. */
        @JvmStatic
        @DrawableRes
        fun iconFor(icon: SceneIcon): Int = icon.iconResId

        /** The string key of [icon]: [iconName] as a call. */
        @JvmStatic
        fun getIconName(icon: CustomIcon2): String = icon.iconName

        /**
         * Tested in order: product keys come from the table below, room keys from IconUtils2,
         * scene keys from sceneIconToKey, placement keys from getPlacementIconName and lighting
         * keys from IconKeyMapper. A CustomIcon gets an empty string, so callers cannot look it up
         * by key; any other kind of CustomIcon2 throws IllegalStateException through error.
         */
        @JvmStatic
        @get:JvmName("iconNameOf")
        val CustomIcon2.iconName: String
            get() =
                when (this) {
                    is ProductIcon -> when (this) {
                        // Each key here is spelled the same as the drawable the matching entry in
                        // iconResId uses, for example Blind13 gives products_blind_1_3 in both.
                        // Keys do not always follow the constant name (LanroVik gives
                        // products_shortcut_remote, DorviTec gives products_sound_remote), so
                        // entries are written by hand. The inner when has no else, so adding a
                        // ProductIcon constant breaks the build until both tables get an entry.
                        ProductIcon.Air -> "products_air"
                        ProductIcon.AirFilter -> "products_air_filter"
                        ProductIcon.AirFilterChange -> "products_air_filter_change"
                        ProductIcon.AirFilterCheck -> "products_air_filter_check"
                        ProductIcon.AirPurifierGeneric -> "products_air_purifier_generic"
                        ProductIcon.AirPurifierStandAlone -> "products_air_purifier_stand_alone"
                        ProductIcon.AirPurifierTable -> "products_air_purifier_table"
                        ProductIcon.AirSensor -> "products_air_sensor"
                        ProductIcon.Blind13 -> "products_blind_1_3"
                        ProductIcon.Blind23 -> "products_blind_2_3"
                        ProductIcon.BlindRemote -> "products_blind_remote"
                        ProductIcon.BlindRemote2 -> "products_blind_remote_2"
                        ProductIcon.BlindTop -> "products_blind_top"
                        ProductIcon.CeilingLight -> "products_ceiling_light"
                        ProductIcon.ChandelierBulb -> "products_chandelier_bulb"
                        ProductIcon.ControlOutlet -> "products_control_outlet"
                        ProductIcon.ControlOutlet2 -> "products_control_outlet_2"
                        ProductIcon.ControlOutlet3 -> "products_control_outlet_3"
                        ProductIcon.ControlOutlets -> "products_control_outlets"
                        ProductIcon.DimmerRemote -> "products_dimmer_remote"
                        ProductIcon.DimmerRemote2 -> "products_dimmer_remote_2"
                        ProductIcon.DoorWindowSensor -> "products_door_window_sensor"
                        ProductIcon.Driver -> "products_driver"
                        ProductIcon.Driver2 -> "products_driver_2"
                        ProductIcon.Fan -> "products_fan"
                        ProductIcon.FloorLamp2 -> "products_floor_lamp_2"
                        ProductIcon.Hub -> "products_hub"
                        ProductIcon.Hub2 -> "products_hub_2"
                        ProductIcon.LedBulb -> "products_led_bulb"
                        ProductIcon.LedBulbCone -> "products_led_bulb_cone"
                        ProductIcon.LedBulbOval -> "products_led_bulb_oval"
                        ProductIcon.LedBulbRound -> "products_led_bulb_round"
                        ProductIcon.LedStrip -> "products_led_strip"
                        ProductIcon.LeakageSensor -> "products_leakage_sensor"
                        ProductIcon.LightPanel -> "products_light_panel"
                        ProductIcon.LightPanelDoor -> "products_light_panel_door"
                        ProductIcon.LightPanelRounded -> "products_light_panel_rounded"
                        ProductIcon.LightPin -> "products_light_pin"
                        ProductIcon.MotionSensor -> "products_motion_sensor"
                        ProductIcon.MotionSensor2 -> "products_motion_sensor_2"
                        ProductIcon.PendantModern -> "products_pendant_modern"
                        ProductIcon.PendantRectangle -> "products_pendant_rectangle"
                        ProductIcon.RecessedSpot -> "products_recessed_spot"
                        ProductIcon.RemoteControl -> "products_remote_control"
                        ProductIcon.RemoteControl2 -> "products_remote_control_2"
                        ProductIcon.RemoteControl3 -> "products_remote_control_3"
                        ProductIcon.RollerBlind -> "products_roller_blind"
                        ProductIcon.LanroVik -> "products_shortcut_remote"
                        ProductIcon.LanroVik2 -> "products_shortcut_remote_2"
                        ProductIcon.SignalRepeater -> "products_signal_repeater"
                        ProductIcon.DorviTec -> "products_sound_remote"
                        ProductIcon.DorviTec2 -> "products_sound_remote_2"
                        ProductIcon.SpeakerBookshelf -> "products_speaker_bookshelf"
                        ProductIcon.SpeakerGeneric -> "products_speaker_generic"
                        ProductIcon.SpeakerFloorLamp -> "products_speaker_floor_lamp"
                        ProductIcon.SpeakerLamp -> "products_speaker_lamp"
                        ProductIcon.SpeakerPanel -> "products_speaker_panel"
                        ProductIcon.SpotLight -> "products_spot_light"
                        ProductIcon.ThirdPartyProduct -> "products_third_party_product"
                        ProductIcon.VenetianBlind -> "products_venetian_blind"
                    }

                    is RoomIcon -> with(IconUtils2) { this@iconName.getIconKey() }

                    is SceneIcon -> this.sceneIconToKey()

                    is PlacementIcon -> this.getPlacementIconName()

                    is LightingIcon -> with(IconKeyMapper) { this@iconName.toIconKey() }

                    is CustomIcon -> ""
                    // CustomIcon2 is an interface (its kinds live in other packages), so the
                    // compiler needs a branch for kinds other than the six above.
                    else -> error("Unknown icon kind: $this")
                }

        /**
         * Same kind order as iconName, but scene, placement and lighting drawables come from
         * tables here rather than from the helpers iconName uses for their keys, so a key and a
         * drawable for the same icon are found by separate lookups. Room icons defer to
         * IconUtils2, a CustomIcon answers with its own resId, and any other kind throws
         * IllegalStateException through error.
         */
        @JvmStatic
        @get:DrawableRes
        @get:JvmName("iconResIdOf")
        val CustomIcon2.iconResId: Int
            get() =
                when (this) {
                    is ProductIcon -> when (this) {
                        // Keep this table in step with the product keys in iconName: each
                        // constant's drawable carries the same name as its key.
                        ProductIcon.Air -> R.drawable.products_air
                        ProductIcon.AirFilter -> R.drawable.products_air_filter
                        ProductIcon.AirFilterChange -> R.drawable.products_air_filter_change
                        ProductIcon.AirFilterCheck -> R.drawable.products_air_filter_check
                        ProductIcon.AirPurifierGeneric -> R.drawable.products_air_purifier_generic
                        ProductIcon.AirPurifierStandAlone -> R.drawable.products_air_purifier_stand_alone
                        ProductIcon.AirPurifierTable -> R.drawable.products_air_purifier_table
                        ProductIcon.AirSensor -> R.drawable.products_air_sensor
                        ProductIcon.Blind13 -> R.drawable.products_blind_1_3
                        ProductIcon.Blind23 -> R.drawable.products_blind_2_3
                        ProductIcon.BlindRemote -> R.drawable.products_blind_remote
                        ProductIcon.BlindRemote2 -> R.drawable.products_blind_remote_2
                        ProductIcon.BlindTop -> R.drawable.products_blind_top
                        ProductIcon.CeilingLight -> R.drawable.products_ceiling_light
                        ProductIcon.ChandelierBulb -> R.drawable.products_chandelier_bulb
                        ProductIcon.ControlOutlet -> R.drawable.products_control_outlet
                        ProductIcon.ControlOutlet2 -> R.drawable.products_control_outlet_2
                        ProductIcon.ControlOutlet3 -> R.drawable.products_control_outlet_3
                        ProductIcon.ControlOutlets -> R.drawable.products_control_outlets
                        ProductIcon.DimmerRemote -> R.drawable.products_dimmer_remote
                        ProductIcon.DimmerRemote2 -> R.drawable.products_dimmer_remote_2
                        ProductIcon.DoorWindowSensor -> R.drawable.products_door_window_sensor
                        ProductIcon.Driver -> R.drawable.products_driver
                        ProductIcon.Driver2 -> R.drawable.products_driver_2
                        ProductIcon.Fan -> R.drawable.products_fan
                        ProductIcon.FloorLamp2 -> R.drawable.products_floor_lamp_2
                        ProductIcon.Hub -> R.drawable.products_hub
                        ProductIcon.Hub2 -> R.drawable.products_hub_2
                        ProductIcon.LeakageSensor -> R.drawable.products_leakage_sensor
                        ProductIcon.LedBulb -> R.drawable.products_led_bulb
                        ProductIcon.LedBulbCone -> R.drawable.products_led_bulb_cone
                        ProductIcon.LedBulbOval -> R.drawable.products_led_bulb_oval
                        ProductIcon.LedBulbRound -> R.drawable.products_led_bulb_round
                        ProductIcon.LedStrip -> R.drawable.products_led_strip
                        ProductIcon.LightPanel -> R.drawable.products_light_panel
                        ProductIcon.LightPanelDoor -> R.drawable.products_light_panel_door
                        ProductIcon.LightPanelRounded -> R.drawable.products_light_panel_rounded
                        ProductIcon.LightPin -> R.drawable.products_light_pin
                        ProductIcon.MotionSensor -> R.drawable.products_motion_sensor
                        ProductIcon.MotionSensor2 -> R.drawable.products_motion_sensor_2
                        ProductIcon.PendantModern -> R.drawable.products_pendant_modern
                        ProductIcon.PendantRectangle -> R.drawable.products_pendant_rectangle
                        ProductIcon.RecessedSpot -> R.drawable.products_recessed_spot
                        ProductIcon.RemoteControl -> R.drawable.products_remote_control
                        ProductIcon.RemoteControl2 -> R.drawable.products_remote_control_2
                        ProductIcon.RemoteControl3 -> R.drawable.products_remote_control_3
                        ProductIcon.RollerBlind -> R.drawable.products_roller_blind
                        ProductIcon.LanroVik -> R.drawable.products_shortcut_remote
                        ProductIcon.LanroVik2 -> R.drawable.products_shortcut_remote_2
                        ProductIcon.SignalRepeater -> R.drawable.products_signal_repeater
                        ProductIcon.DorviTec -> R.drawable.products_sound_remote
                        ProductIcon.DorviTec2 -> R.drawable.products_sound_remote_2
                        ProductIcon.SpeakerBookshelf -> R.drawable.products_speaker_bookshelf
                        ProductIcon.SpeakerFloorLamp -> R.drawable.products_speaker_floor_lamp
                        ProductIcon.SpeakerGeneric -> R.drawable.products_speaker_generic
                        ProductIcon.SpeakerLamp -> R.drawable.products_speaker_lamp
                        ProductIcon.SpeakerPanel -> R.drawable.products_speaker_panel
                        ProductIcon.SpotLight -> R.drawable.products_spot_light
                        ProductIcon.ThirdPartyProduct -> R.drawable.products_third_party_product
                        ProductIcon.VenetianBlind -> R.drawable.products_venetian_blind
                    }

                    is RoomIcon -> with(IconUtils2) { this@iconResId.getIconResId() }

                    is SceneIcon -> when (this) {
                        // Drawables mostly follow the constant name in snake case after icon_,
                        // with exceptions such as SpeakerGeneric giving icon_speakers. With no
                        // else branch, a new SceneIcon constant has to be added here before the
                        // code compiles.
                        SceneIcon.ArriveHome -> R.drawable.icon_arrive_home
                        SceneIcon.Book -> R.drawable.icon_book
                        SceneIcon.Briefcase -> R.drawable.icon_briefcase
                        SceneIcon.BrightnessUp -> R.drawable.icon_brightness_up
                        SceneIcon.Broom -> R.drawable.icon_broom
                        SceneIcon.Cake -> R.drawable.icon_cake
                        SceneIcon.Clapper -> R.drawable.icon_clapper
                        SceneIcon.CleanSparkles -> R.drawable.icon_clean_sparkles
                        SceneIcon.ColdDrinkContents -> R.drawable.icon_cold_drink_contents
                        SceneIcon.Cutlery -> R.drawable.icon_cutlery
                        SceneIcon.DiscoBall -> R.drawable.icon_disco_ball
                        SceneIcon.Flame -> R.drawable.icon_flame
                        SceneIcon.GamePad -> R.drawable.icon_game_pad
                        SceneIcon.GiftBag -> R.drawable.icon_gift_bag
                        SceneIcon.GiftBox -> R.drawable.icon_gift_box
                        SceneIcon.Headphones -> R.drawable.icon_headphones
                        SceneIcon.Heart -> R.drawable.icon_heart
                        SceneIcon.HomeFilled -> R.drawable.icon_home_filled
                        SceneIcon.HotDrink -> R.drawable.icon_hot_drink
                        SceneIcon.Ladle -> R.drawable.icon_ladle
                        SceneIcon.Leaf -> R.drawable.icon_leaf
                        SceneIcon.LeaveHome -> R.drawable.icon_leave_home
                        SceneIcon.Moon -> R.drawable.icon_moon
                        SceneIcon.MusicNote -> R.drawable.icon_music_note
                        SceneIcon.Painting -> R.drawable.icon_painting
                        SceneIcon.Popcorn -> R.drawable.icon_popcorn
                        SceneIcon.PotWithLid -> R.drawable.icon_pot_with_lid
                        SceneIcon.SpeakerGeneric -> R.drawable.icon_speakers
                        SceneIcon.Snowflake -> R.drawable.icon_snowflake
                        SceneIcon.SprayBottle -> R.drawable.icon_spray_bottle
                        SceneIcon.Suitcase -> R.drawable.icon_suitcase
                        SceneIcon.Suitcase2 -> R.drawable.icon_suitcase_2
                        SceneIcon.SunHorizon -> R.drawable.icon_sun_horizon
                        SceneIcon.Tree -> R.drawable.icon_tree
                        SceneIcon.Trophy -> R.drawable.icon_trophy
                        SceneIcon.WakeUp -> R.drawable.icon_wake_up
                        SceneIcon.Weights -> R.drawable.icon_weights
                        SceneIcon.Yoga -> R.drawable.icon_yoga
                    }

                    is PlacementIcon -> when (this) {
                        // Other has a drawable of its own like any other placement, so no
                        // placement value is left without an icon.
                        PlacementIcon.Cabinet -> R.drawable.icon_cabinet
                        PlacementIcon.Door -> R.drawable.icon_door
                        PlacementIcon.Other -> R.drawable.icon_other
                        PlacementIcon.Mailbox -> R.drawable.icon_mailbox
                        PlacementIcon.Wardrobe -> R.drawable.icon_wardrobe
                        PlacementIcon.Window -> R.drawable.icon_window
                    }

                    is LightingIcon -> when (this) {
                        // Lighting icons use the sdm_ drawables, separate from the products_ ones,
                        // so LightingIcon.LedStrip and ProductIcon.LedStrip show different images.
                        // Several names differ from their constants, e.g. AchedLamp gives
                        // sdm_floor_lamp_2 and DeskLamp gives sdm_desk_lamp_2.
                        LightingIcon.AchedLamp -> R.drawable.sdm_floor_lamp_2
                        LightingIcon.Chandelier -> R.drawable.sdm_chandelier
                        LightingIcon.ConePendant -> R.drawable.sdm_pendant_cone
                        LightingIcon.DeskLamp -> R.drawable.sdm_desk_lamp_2
                        LightingIcon.ElectronicCircle -> R.drawable.sdm_electronics_circle
                        LightingIcon.Fan -> R.drawable.sdm_fan
                        LightingIcon.FloorLamp -> R.drawable.sdm_floor_lamp
                        LightingIcon.LedStrip -> R.drawable.sdm_led_strip
                        LightingIcon.NightstandLight -> R.drawable.sdm_nightstand_light
                        LightingIcon.PendantLight -> R.drawable.sdm_pendant_light
                        LightingIcon.SpotChandelier -> R.drawable.sdm_spot_chandelier
                        LightingIcon.TableLamp -> R.drawable.sdm_table_lamp
                        LightingIcon.WallLamp -> R.drawable.sdm_wall_lamp
                    }

                    is CustomIcon -> this.resId
                    else -> error("Unknown icon kind: $this")
                }
    }
}
