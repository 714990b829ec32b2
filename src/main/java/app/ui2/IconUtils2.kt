/*
 * Translates room icons between three forms: an enum value, the drawable resource id shown for it,
 * and the string key it is stored under. It also holds unrelated helpers: a method-signature
 * formatter, polynomial arithmetic over GF(2), and reflective construction of a GlideModule from a
 * class name. getIconKey and parseRoomIcon are inverses over the icons listed, and each key is the
 * same text as the drawable name that getIconResId returns for that icon. floorLog2 feeds both
 * polyMod and gfMultiply, and gfMultiply reduces its inputs through polyMod before multiplying.
 * Nothing here keeps state, so the calls need no particular order.
 */
package app.ui2

import com.selravik.system2.R
import com.bumptech.glide.module.GlideModule
import com.selravik.system2.domain.model.autogen.RoomIcon
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * A stateless singleton whose extension functions are reachable only with the object in scope, for
 * example through with(IconUtils2) or an import of the member.
 */
object IconUtils2 {

    fun RoomIcon.getIconResId(): Int = when (this) {
        RoomIcon.ArmChair -> R.drawable.rooms_arm_chair
        RoomIcon.Bathtub -> R.drawable.rooms_bathtub
        RoomIcon.BedsideTable -> R.drawable.rooms_bedside_table
        RoomIcon.BookCase -> R.drawable.rooms_book_case
        RoomIcon.Box -> R.drawable.rooms_box
        RoomIcon.Clapper -> R.drawable.rooms_clapper
        RoomIcon.CoatHanger -> R.drawable.rooms_coat_hanger
        RoomIcon.CoatRack -> R.drawable.rooms_coat_rack
        RoomIcon.Cutlery -> R.drawable.rooms_cutlery
        RoomIcon.Desk -> R.drawable.rooms_desk
        RoomIcon.Display -> R.drawable.rooms_display
        RoomIcon.Door -> R.drawable.rooms_door
        RoomIcon.Drill -> R.drawable.rooms_drill
        RoomIcon.Fence -> R.drawable.rooms_fence
        RoomIcon.Fireplace -> R.drawable.rooms_fireplace
        RoomIcon.Fish -> R.drawable.rooms_fish
        RoomIcon.Flower -> R.drawable.rooms_flower
        RoomIcon.GamePad -> R.drawable.rooms_game_pad
        RoomIcon.Heart -> R.drawable.rooms_heart
        RoomIcon.Home -> R.drawable.rooms_home
        RoomIcon.Iron -> R.drawable.rooms_iron
        RoomIcon.Kitchen -> R.drawable.rooms_kitchen
        RoomIcon.Ladle -> R.drawable.rooms_ladle
        RoomIcon.Medic -> R.drawable.rooms_medic
        RoomIcon.MotorBike -> R.drawable.rooms_motor_bike
        RoomIcon.Mower -> R.drawable.rooms_mower
        RoomIcon.OfficeChair -> R.drawable.rooms_office_chair
        RoomIcon.PaperTowels -> R.drawable.rooms_paper_towels
        RoomIcon.Parasol -> R.drawable.rooms_parasol
        RoomIcon.PlayArea -> R.drawable.rooms_play_area
        RoomIcon.PoolLadder -> R.drawable.rooms_pool_ladder
        RoomIcon.PotPlant -> R.drawable.rooms_pot_plant
        RoomIcon.Pram -> R.drawable.rooms_pram
        RoomIcon.Printer -> R.drawable.rooms_printer
        RoomIcon.RestroomBabyCare -> R.drawable.rooms_restroom_baby_care
        RoomIcon.SewingMachine -> R.drawable.rooms_sewing_machine
        RoomIcon.Shower -> R.drawable.rooms_shower
        RoomIcon.Sink -> R.drawable.rooms_sink
        RoomIcon.Sofa -> R.drawable.rooms_sofa
        RoomIcon.Stairway -> R.drawable.rooms_stairway
        RoomIcon.Strainer -> R.drawable.rooms_strainer
        RoomIcon.TShirt -> R.drawable.rooms_t_shirt
        RoomIcon.Toothbrush -> R.drawable.rooms_toothbrush
        RoomIcon.Weights -> R.drawable.rooms_weights
        RoomIcon.HotDrink -> R.drawable.rooms_hot_drink
        RoomIcon.Bike -> R.drawable.rooms_bike
        RoomIcon.Wrench -> R.drawable.rooms_wrench
        RoomIcon.Teddy -> R.drawable.rooms_teddy
        RoomIcon.FireExtinguisher -> R.drawable.rooms_fire_extinguisher
        RoomIcon.Car -> R.drawable.rooms_car
        RoomIcon.Bed -> R.drawable.rooms_bed
        RoomIcon.BunkBed -> R.drawable.rooms_bunk_bed
        RoomIcon.WashingMachine -> R.drawable.rooms_washing_machine
        RoomIcon.Dog -> R.drawable.rooms_dog
        RoomIcon.BandAid -> R.drawable.rooms_band_aid
        RoomIcon.PotWithLid -> R.drawable.rooms_pot_with_lid
        RoomIcon.Sideboard -> R.drawable.rooms_sideboard
        RoomIcon.Wardrobe -> R.drawable.rooms_wardrobe
        RoomIcon.Mobile -> R.drawable.rooms_mobile
        RoomIcon.Chair -> R.drawable.rooms_chair
    }

    /** The drawable of [icon] ([getIconResId] called on the icon). */
    @JvmName("iconResIdOf")
    fun getIconResId(icon: RoomIcon): Int = icon.getIconResId()

    /**
     * Yields the persisted key for an icon, which matches the drawable name used in getIconResId
     * (ArmChair gives "rooms_arm_chair"). Like getIconResId it has no else branch, so a new icon
     * must be listed here and also in parseRoomIcon, whose else branch would otherwise read the
     * new key back as ArmChair.
     */
    fun RoomIcon.getIconKey() = when (this) {

        RoomIcon.Clapper -> "rooms_clapper"
        RoomIcon.CoatHanger -> "rooms_coat_hanger"
        RoomIcon.CoatRack -> "rooms_coat_rack"
        RoomIcon.Cutlery -> "rooms_cutlery"
        RoomIcon.Desk -> "rooms_desk"
        RoomIcon.Display -> "rooms_display"
        RoomIcon.Door -> "rooms_door"
        RoomIcon.Iron -> "rooms_iron"
        RoomIcon.Drill -> "rooms_drill"
        RoomIcon.Fence -> "rooms_fence"
        RoomIcon.Fireplace -> "rooms_fireplace"
        RoomIcon.Fish -> "rooms_fish"
        RoomIcon.Flower -> "rooms_flower"
        RoomIcon.GamePad -> "rooms_game_pad"
        RoomIcon.Heart -> "rooms_heart"
        RoomIcon.Home -> "rooms_home"
        RoomIcon.Kitchen -> "rooms_kitchen"
        RoomIcon.Ladle -> "rooms_ladle"
        RoomIcon.Medic -> "rooms_medic"
        RoomIcon.MotorBike -> "rooms_motor_bike"
        RoomIcon.Mower -> "rooms_mower"
        RoomIcon.PlayArea -> "rooms_play_area"
        RoomIcon.PoolLadder -> "rooms_pool_ladder"
        RoomIcon.PotPlant -> "rooms_pot_plant"
        RoomIcon.Pram -> "rooms_pram"
        RoomIcon.Printer -> "rooms_printer"
        RoomIcon.RestroomBabyCare -> "rooms_restroom_baby_care"
        RoomIcon.SewingMachine -> "rooms_sewing_machine"
        RoomIcon.Shower -> "rooms_shower"
        RoomIcon.Sink -> "rooms_sink"
        RoomIcon.Sofa -> "rooms_sofa"
        RoomIcon.Stairway -> "rooms_stairway"
        RoomIcon.Strainer -> "rooms_strainer"
        RoomIcon.TShirt -> "rooms_t_shirt"
        RoomIcon.Toothbrush -> "rooms_toothbrush"
        RoomIcon.Weights -> "rooms_weights"
        RoomIcon.Bathtub -> "rooms_bathtub"
        RoomIcon.BookCase -> "rooms_book_case"
        RoomIcon.OfficeChair -> "rooms_office_chair"
        RoomIcon.PaperTowels -> "rooms_paper_towels"
        RoomIcon.Wrench -> "rooms_wrench"
        RoomIcon.BandAid -> "rooms_band_aid"
        RoomIcon.PotWithLid -> "rooms_pot_with_lid"
        RoomIcon.Parasol -> "rooms_parasol"
        RoomIcon.FireExtinguisher -> "rooms_fire_extinguisher"
        RoomIcon.WashingMachine -> "rooms_washing_machine"
        RoomIcon.Dog -> "rooms_dog"
        RoomIcon.Teddy -> "rooms_teddy"
        RoomIcon.BunkBed -> "rooms_bunk_bed"
        RoomIcon.Bed -> "rooms_bed"
        RoomIcon.Car -> "rooms_car"
        RoomIcon.Mobile -> "rooms_mobile"
        RoomIcon.Bike -> "rooms_bike"
        RoomIcon.BedsideTable -> "rooms_bedside_table"
        RoomIcon.HotDrink -> "rooms_hot_drink"
        RoomIcon.Box -> "rooms_box"
        RoomIcon.Sideboard -> "rooms_sideboard"
        RoomIcon.Wardrobe -> "rooms_wardrobe"
        RoomIcon.Chair -> "rooms_chair"
        RoomIcon.ArmChair -> "rooms_arm_chair"
    }

    /** [parseRoomIcon] under the name the room rows (app.home4.ContainerAdapter) call it by. */
    @JvmStatic
    fun parseIcon(icon: String?) = parseRoomIcon(icon)

    @JvmStatic
    fun parseRoomIcon(icon: String?) = when (icon) {
        "rooms_arm_chair" -> RoomIcon.ArmChair
        "rooms_bathtub" -> RoomIcon.Bathtub
        "rooms_bedside_table" -> RoomIcon.BedsideTable
        "rooms_book_case" -> RoomIcon.BookCase
        "rooms_box" -> RoomIcon.Box
        "rooms_clapper" -> RoomIcon.Clapper
        "rooms_coat_hanger" -> RoomIcon.CoatHanger
        "rooms_coat_rack" -> RoomIcon.CoatRack
        "rooms_cutlery" -> RoomIcon.Cutlery
        "rooms_desk" -> RoomIcon.Desk
        "rooms_display" -> RoomIcon.Display
        "rooms_door" -> RoomIcon.Door
        "rooms_drill" -> RoomIcon.Drill
        "rooms_fence" -> RoomIcon.Fence
        "rooms_fireplace" -> RoomIcon.Fireplace
        "rooms_fish" -> RoomIcon.Fish
        "rooms_flower" -> RoomIcon.Flower
        "rooms_game_pad" -> RoomIcon.GamePad
        "rooms_heart" -> RoomIcon.Heart
        "rooms_home" -> RoomIcon.Home
        "rooms_kitchen" -> RoomIcon.Kitchen
        "rooms_ladle" -> RoomIcon.Ladle
        "rooms_medic" -> RoomIcon.Medic
        "rooms_motor_bike" -> RoomIcon.MotorBike
        "rooms_mower" -> RoomIcon.Mower
        "rooms_office_chair" -> RoomIcon.OfficeChair
        "rooms_paper_towels" -> RoomIcon.PaperTowels
        "rooms_parasol" -> RoomIcon.Parasol
        "rooms_play_area" -> RoomIcon.PlayArea
        "rooms_pool_ladder" -> RoomIcon.PoolLadder
        "rooms_pot_plant" -> RoomIcon.PotPlant
        "rooms_pram" -> RoomIcon.Pram
        "rooms_printer" -> RoomIcon.Printer
        "rooms_restroom_baby_care" -> RoomIcon.RestroomBabyCare
        "rooms_sewing_machine" -> RoomIcon.SewingMachine
        "rooms_shower" -> RoomIcon.Shower
        "rooms_sink" -> RoomIcon.Sink
        "rooms_sofa" -> RoomIcon.Sofa
        "rooms_stairway" -> RoomIcon.Stairway
        "rooms_strainer" -> RoomIcon.Strainer
        "rooms_t_shirt" -> RoomIcon.TShirt
        "rooms_toothbrush" -> RoomIcon.Toothbrush
        "rooms_weights" -> RoomIcon.Weights
        "rooms_wrench" -> RoomIcon.Wrench
        "rooms_band_aid" -> RoomIcon.BandAid
        "rooms_pot_with_lid" -> RoomIcon.PotWithLid
        "rooms_fire_extinguisher" -> RoomIcon.FireExtinguisher
        "rooms_dog" -> RoomIcon.Dog
        "rooms_teddy" -> RoomIcon.Teddy
        "rooms_bunk_bed" -> RoomIcon.BunkBed
        "rooms_bed" -> RoomIcon.Bed
        "rooms_car" -> RoomIcon.Car
        "rooms_chair" -> RoomIcon.Chair
        "rooms_mobile" -> RoomIcon.Mobile
        "rooms_iron" -> RoomIcon.Iron
        "rooms_bike" -> RoomIcon.Bike
        "rooms_hot_drink" -> RoomIcon.HotDrink
        "rooms_sideboard" -> RoomIcon.Sideboard
        "rooms_wardrobe" -> RoomIcon.Wardrobe
        "rooms_washing_machine" -> RoomIcon.WashingMachine
        else -> RoomIcon.ArmChair
    }
    /**
     * Builds the method name, then the getDesc text of each parameter type joined with no
     * separator inside parentheses, then the getDesc text of the return type. A method with no
     * parameters yields the name, "()" and the return descriptor. Overloads with the same name
     * differ only in the parenthesised part.
     */
    fun describeMethod(method: Method): String {
        return method.name + method.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") {
            ReflectClassUtilKt.getDesc(it)
        } + ReflectClassUtilKt.getDesc(method.returnType)
    }

    /**
     * Gives the position of the highest set bit, which is the degree when the int is read as a
     * GF(2) polynomial: 1 gives 0, and 11 (binary 1011) gives 3. Zero gives -1 and any negative
     * value gives 31, because countLeadingZeroBits returns 32 and 0 for those.
     */
    fun floorLog2(i: Int) = 31 - i.countLeadingZeroBits()

    // Remainder of a divided by b as polynomials over GF(2).
    fun polyMod(a: Int, b: Int): Int = when {
        // A zero divisor is reported on stderr and yields 0 rather than throwing, so callers get
        // no signal beyond the printed line.
        b == 0 -> {
            System.err.println("Error: to be divided by 0")
            0
        }

        // Each step is one step of long division. Shifting b so its top bit lines up with a's and
        // XORing clears a's top bit, so the degree strictly drops, and the recursion ends once it
        // falls below b's degree. For example, with a=11 (x³+x+1) and b=5 (x²+1), the shift of 1
        // gives 10, and 11 xor 10 = 1, whose degree 0 is below 2, so the result is 1. A zero a has
        // floorLog2 -1 and is returned unchanged.
        floorLog2(a) >= floorLog2(b) -> polyMod(a xor (b shl (floorLog2(a) - floorLog2(b))), b)
        else -> a
    }

    // Product of a and b in the field defined by the given primitive polynomial.
    fun gfMultiply(a: Int, b: Int, primitive: Int): Int {
        // Kotlin parameters are read-only, so the loop mutates these shadowing copies instead.
        var a = a
        var b = b

        // Reducing both operands first keeps b below the primitive's degree. The single XOR in the
        // loop relies on this, because a shifted b can then exceed that degree by at most one bit.
        a = polyMod(a, primitive)
        b = polyMod(b, primitive)

        // A zero a needs no shortcut, because the loop does not run and res stays 0.
        if (b == 0) return 0
        val mask = 1
        // This is the bit at the primitive's degree. For primitive 11 (x³+x+1) it is 8, and any b
        // that reaches it gets reduced.
        val shiftMask = 1 shl floorLog2(primitive)
        var res = 0

        // Works by shift-and-add. At step k, b holds the original b times x^k after reduction, and
        // it is XORed into res when bit k of a is set. Tracing a=3, b=6, primitive 11: the first
        // step sets res to 6 and b goes 12→7; the second sets res to 6 xor 7 = 1, so the product
        // is 1.
        while (a != 0) {
            if ((a and mask) == 1) res = res xor b
            // ushr shifts in zeros, so a reaches 0 and the loop ends even if its sign bit were
            // set.
            a = a ushr 1
            b = b shl 1
            // XORing the primitive clears the overflow bit and subtracts the primitive polynomial
            // in one step.
            if (b >= shiftMask) b = b xor primitive
        }
        return res
    }


    /**
     * Because the return type is Nothing, each catch in instantiateModule can use this call as its
     * value. The try expression there then has only the new instance as a possible result.
     */
    fun throwModuleInstantiationError(c: Class<*>, e: ReflectiveOperationException): Nothing {
        throw RuntimeException("Unable to instantiate GlideModule implementation for $c", e)
    }

    /**
     * The class needs a no-argument constructor. A missing class becomes IllegalArgumentException.
     * Every reflective failure while constructing is rethrown as RuntimeException naming the
     * class, with the original cause kept. The instance is returned if it is a GlideModule.
     */
    fun instantiateModule(className: String): GlideModule {
        val clazz =
            try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
        val module: Any?
        module =
            try {
                // Only a declared no-argument constructor is looked up. A non-public one fails
                // with IllegalAccessException, since accessibility is not overridden, and an
                // exception thrown inside the constructor arrives wrapped in
                // InvocationTargetException. Each of these goes through
                // throwModuleInstantiationError.
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwModuleInstantiationError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwModuleInstantiationError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwModuleInstantiationError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwModuleInstantiationError(clazz, e)
            }
        // The type check runs after construction, so the constructor of a class that is not a
        // GlideModule has already run when this throws. The message shows the instance's toString.
        if (module !is GlideModule) {
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }
        return module
    }
}
