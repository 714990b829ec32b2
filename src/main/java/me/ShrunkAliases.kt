package me

// Shrunk app names as app.ui.RoomItemContent gives them (package me).

/** RoomItemContent variant 4's constraint blocks without inputs: the same icon ([Jd.m.Y]) and chevron ([Jd.m.X]) places as variant 2. */
object f_2 {
    @JvmField
    val Y: (Any?) -> Unit = Jd.m.Y

    @JvmField
    val X: (Any?) -> Unit = Jd.m.X
}
