/*
 * Maps every RoomColor entry to a fixed integer that is written out as a literal in the code. It
 * works through one exhaustive when, with no state and no lookups, so each call depends only on
 * the entry passed in.
 */
package app.ui.compose5

import com.selravik.system2.domain.model.units.RoomColor

/**
 * Returns the same value for the same entry every time. Because Missing and Green65 give the same
 * number, a caller cannot tell those two colours apart from the result alone.
 */
fun getColorResId(color: RoomColor): Int {
    // The when is exhaustive, so a new RoomColor entry will not compile until it is mapped here.
    return when (color) {
        RoomColor.Beige1 -> 2131099823
        RoomColor.Beige3 -> 2131099825
        RoomColor.Beige4 -> 2131099827
        RoomColor.Blue52 -> 2131099829
        RoomColor.Blue58 -> 2131099831
        RoomColor.Blue60 -> 2131099833
        RoomColor.Blue63 -> 2131099835
        RoomColor.Brown41 -> 2131099837
        RoomColor.Green63 -> 2131099839
        RoomColor.Green65 -> 2131099841
        RoomColor.Green66 -> 2131099843
        RoomColor.Lilac3 -> 2131099845
        // Missing shares the Green65 resource.
        RoomColor.Missing -> 2131099841
        // Each branch matches one distinct entry, so the order of the branches, including the NCS
        // and Pantone rows placed among the others, has no effect on the result.
        RoomColor.NCS1020 -> 2131100533
        RoomColor.NCS4010 -> 2131100535
        RoomColor.Orange11 -> 2131099847
        RoomColor.Pantone522 -> 2131100543
        RoomColor.Pantone94 -> 2131100547
        RoomColor.Pantone23 -> 2131100545
        RoomColor.Pink4 -> 2131099849
        RoomColor.Pink6 -> 2131099851
        RoomColor.Pink8 -> 2131099853
        RoomColor.Red39 -> 2131099855
        RoomColor.Turquoise5 -> 2131099857
        RoomColor.White20 -> 2131099859
        RoomColor.Yellow24 -> 2131099861
        RoomColor.Yellow27 -> 2131099863
        RoomColor.Yellow28 -> 2131099865
        RoomColor.Yellow30 -> 2131099867
        RoomColor.Yellow31 -> 2131099869
    }
}
