/*
 * Maps scene icon string keys to SceneIcon values and back, and provides index checks that throw
 * IndexOutOfBoundsException with messages built by Strings.lenientFormat. That formatter fills
 * each %s in order with the arguments that follow. The three checks cover element indexes, single
 * positions and position ranges, and the position checks share badPositionIndex to build their
 * messages.
 */
@file:JvmName("TypeUtils")

package app.ui2

import com.selravik.system2.domain.model.autogen.SceneIcon
import com.google.common.base.Strings

/**
 * Null and unrecognized keys map to ArriveHome, so an unknown key does not survive a round trip
 * through sceneIconToKey. Keys must match sceneIconToKey exactly.
 */
fun String?.parseSceneIcon(): SceneIcon = when (this) {
    "scenes_wake_up" -> SceneIcon.WakeUp
    "scenes_cutlery" -> SceneIcon.Cutlery
    "scenes_broom" -> SceneIcon.Broom
    "scenes_flame" -> SceneIcon.Flame
    "scenes_heart" -> SceneIcon.Heart
    "scenes_ladle" -> SceneIcon.Ladle
    "scenes_weights" -> SceneIcon.Weights
    "scenes_suitcase_2" -> SceneIcon.Suitcase2
    "scenes_spray_bottle" -> SceneIcon.SprayBottle
    "scenes_music_note" -> SceneIcon.MusicNote
    "scenes_briefcase" -> SceneIcon.Briefcase
    "scenes_cold_drink_contents" -> SceneIcon.ColdDrinkContents
    "scenes_leave_home" -> SceneIcon.LeaveHome
    "scenes_brightness_up" -> SceneIcon.BrightnessUp
    "scenes_gift_bag" -> SceneIcon.GiftBag
    "scenes_gift_box" -> SceneIcon.GiftBox
    "scenes_painting" -> SceneIcon.Painting
    "scenes_disco_ball" -> SceneIcon.DiscoBall
    "scenes_speaker_generic" -> SceneIcon.SpeakerGeneric
    "scenes_pot_with_lid" -> SceneIcon.PotWithLid
    "scenes_home_filled" -> SceneIcon.HomeFilled
    "scenes_arrive_home" -> SceneIcon.ArriveHome
    "scenes_book" -> SceneIcon.Book
    "scenes_cake" -> SceneIcon.Cake
    "scenes_leaf" -> SceneIcon.Leaf
    "scenes_moon" -> SceneIcon.Moon
    "scenes_tree" -> SceneIcon.Tree
    "scenes_yoga" -> SceneIcon.Yoga
    "scenes_hot_drink" -> SceneIcon.HotDrink
    "scenes_popcorn" -> SceneIcon.Popcorn
    "scenes_suitcase" -> SceneIcon.Suitcase
    "scenes_game_pad" -> SceneIcon.GamePad
    "scenes_clean_sparkles" -> SceneIcon.CleanSparkles
    "scenes_snowflake" -> SceneIcon.Snowflake
    "scenes_sun_horizon" -> SceneIcon.SunHorizon
    "scenes_headphones" -> SceneIcon.Headphones
    "scenes_trophy" -> SceneIcon.Trophy
    "scenes_clapper" -> SceneIcon.Clapper
    else -> SceneIcon.ArriveHome
}

/**
 * There is no else branch, so this compiles only while every SceneIcon is covered. A new icon
 * needs a key here and the same key in parseSceneIcon.
 */
fun SceneIcon.sceneIconToKey(): String = when (this) {
    // Suitcase and Suitcase2 have separate keys. An unknown key parses to ArriveHome, so
    // "scenes_xyz" comes back from this function as "scenes_arrive_home".
    SceneIcon.WakeUp -> "scenes_wake_up"
    SceneIcon.Cutlery -> "scenes_cutlery"
    SceneIcon.Broom -> "scenes_broom"
    SceneIcon.Flame -> "scenes_flame"
    SceneIcon.Heart -> "scenes_heart"
    SceneIcon.Ladle -> "scenes_ladle"
    SceneIcon.Weights -> "scenes_weights"
    SceneIcon.Suitcase2 -> "scenes_suitcase_2"
    SceneIcon.SprayBottle -> "scenes_spray_bottle"
    SceneIcon.MusicNote -> "scenes_music_note"
    SceneIcon.Briefcase -> "scenes_briefcase"
    SceneIcon.ColdDrinkContents -> "scenes_cold_drink_contents"
    SceneIcon.LeaveHome -> "scenes_leave_home"
    SceneIcon.BrightnessUp -> "scenes_brightness_up"
    SceneIcon.GiftBag -> "scenes_gift_bag"
    SceneIcon.GiftBox -> "scenes_gift_box"
    SceneIcon.Painting -> "scenes_painting"
    SceneIcon.DiscoBall -> "scenes_disco_ball"
    SceneIcon.SpeakerGeneric -> "scenes_speaker_generic"
    SceneIcon.PotWithLid -> "scenes_pot_with_lid"
    SceneIcon.HomeFilled -> "scenes_home_filled"
    SceneIcon.ArriveHome -> "scenes_arrive_home"
    SceneIcon.Book -> "scenes_book"
    SceneIcon.Cake -> "scenes_cake"
    SceneIcon.Leaf -> "scenes_leaf"
    SceneIcon.Moon -> "scenes_moon"
    SceneIcon.Tree -> "scenes_tree"
    SceneIcon.Yoga -> "scenes_yoga"
    SceneIcon.HotDrink -> "scenes_hot_drink"
    SceneIcon.Popcorn -> "scenes_popcorn"
    SceneIcon.Suitcase -> "scenes_suitcase"
    SceneIcon.GamePad -> "scenes_game_pad"
    SceneIcon.CleanSparkles -> "scenes_clean_sparkles"
    SceneIcon.Snowflake -> "scenes_snowflake"
    SceneIcon.SunHorizon -> "scenes_sun_horizon"
    SceneIcon.Headphones -> "scenes_headphones"
    SceneIcon.Trophy -> "scenes_trophy"
    SceneIcon.Clapper -> "scenes_clapper"
}

/**
 * Valid indexes run from 0 to size minus 1, so index 3 with size 3 gives "index (3) must be less
 * than size (3)". A negative index is reported first, so index -1 with size -2 still throws
 * IndexOutOfBoundsException.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(
            if (index < 0) {
                Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            } else if (size < 0) {
                // Any index of zero or more fails when size is negative, and in that case this
                // IllegalArgumentException is thrown while the message is being built, in place of
                // the IndexOutOfBoundsException.
                throw IllegalArgumentException("negative size: $size")
            } else {
                Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
        )
    }
}

/**
 * A position may equal size because it marks a gap between elements: index 3 with size 3 passes,
 * while 4 fails.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
    }
}

/**
 * Checks a range from start up to end. start equal to end is allowed and means an empty range.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start < 0 || start > size)
                badPositionIndex(start, size, "start index")
            else if (end in 0..size)
                Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            else
                badPositionIndex(end, size, "end index"))
    }
}

/**
 * desc names the value in the message. A negative size throws IllegalArgumentException only when
 * index is not negative, since the negative-index message is returned first.
 */
fun badPositionIndex(index: Int, size: Int, desc: String): String {
    return if (index < 0) {
        Strings.lenientFormat("%s (%s) must not be negative", desc, index)
    } else if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    } else {
        Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
}
