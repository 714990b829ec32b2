/*
 * Maps each ProductPicture to a drawable resource ID for its icon, and adds small helpers for
 * packing ints into byte arrays and for building a ReflectProperties.LazySoftVal. The iconRes
 * getter is a single when expression with no else branch, so the compiler requires every
 * ProductPicture constant to appear in some branch, and many constants share one ID by being
 * listed together. The two byte helpers use the same little-endian layout, so an int written by
 * byteArrayWriteInt at an index reads back unchanged through byteArrayReadInt at that index. The
 * helpers share no state and need no call order.
 */
package app.ui2

import androidx.annotation.DrawableRes
import com.selravik.system2.domain.model.autogen.ProductPicture
import kotlin.reflect.jvm.internal.ReflectProperties

@get:DrawableRes
val ProductPicture.iconRes: Int
    get() = when (this) {
        // The first branch that lists a constant decides its icon, so each constant belongs in
        // exactly one branch; moving it to another branch changes only that constant's icon.
        ProductPicture.E2123 -> 2131232516
        ProductPicture.T2035, ProductPicture.T2037 -> 2131232509
        ProductPicture.T2105, ProductPicture.T2106 -> 2131232510

        // Every constant in a multi-line group resolves to the single ID after its arrow, here
        // 2131232538 for each entry from Led1949c5 through Led1835c6tw.
        ProductPicture.Led1949c5, ProductPicture.Led1949c5in, ProductPicture.Led1949c5jp, ProductPicture.Led1949c5kr, ProductPicture.Led1949c5na, ProductPicture.Led1949c5tw,
        ProductPicture.Led2009c3,
        ProductPicture.Led1536g5e14eu, ProductPicture.Led1536g5e12na, ProductPicture.Led1536g5e17jp, ProductPicture.Led1536g5e14kr,
        ProductPicture.Led1649c5e14eu, ProductPicture.Led1649c5e12na, ProductPicture.Led1649c5e17jp, ProductPicture.Led1649c5e14kr,
        ProductPicture.Led1835c6, ProductPicture.Led1835c6na, ProductPicture.Led1835c6jp, ProductPicture.Led1835c6kr, ProductPicture.Led1835c6in, ProductPicture.Led1835c6tw
        -> 2131232538

        ProductPicture.Led1923r5, ProductPicture.Led1923r5jp, ProductPicture.Led1923r5kr, ProductPicture.Led1923r5na, ProductPicture.Led1923r5in, ProductPicture.Led1923r5tw,
        ProductPicture.Led2005r5, ProductPicture.Led2005r5in, ProductPicture.Led2005r5jp, ProductPicture.Led2005r5kr, ProductPicture.Led2005r5na, ProductPicture.Led2005r5tw,
        ProductPicture.Led2106r3,
        ProductPicture.Led1837r5, ProductPicture.Led1837r5na, ProductPicture.Led1837r5jp, ProductPicture.Led1837r5kr, ProductPicture.Led1837r5in, ProductPicture.Led1837r5tw,
        ProductPicture.Led1737r5gu10, ProductPicture.Led1737r5gu10jp, ProductPicture.Led1737r5gu10na,
        ProductPicture.Led1739r5gu10, ProductPicture.Led1739r5gu10jp, ProductPicture.Led1739r5gu10na,
        ProductPicture.Led1650r5gu10eu, ProductPicture.Led1650r5gu10na, ProductPicture.Led1650r5gu10jp, ProductPicture.Led1650r5gu10kr
        -> 2131232546

        ProductPicture.Led1924g9na, ProductPicture.Led1924g9, ProductPicture.Led1924g9kr, ProductPicture.Led1924g9in, ProductPicture.Led1924g9tw, ProductPicture.Led1924g9jp,
        ProductPicture.Led2003g10, ProductPicture.Led2003g10in, ProductPicture.Led2003g10jp, ProductPicture.Led2003g10kr, ProductPicture.Led2003g10na, ProductPicture.Led2003g10tw,
        ProductPicture.Led2003g10b22, ProductPicture.Led2003g10b22in,
        ProductPicture.Led1836g9, ProductPicture.Led1836g9na, ProductPicture.Led1836g9jp, ProductPicture.Led1836g9kr, ProductPicture.Led1836g9in, ProductPicture.Led1836g9tw,
        ProductPicture.Led1732g11e26jp, ProductPicture.Led1732g11e26kr, ProductPicture.Led1732g11e26na, ProductPicture.Led1732g11e27, ProductPicture.Led1732g11e27tw, ProductPicture.Led1732g11e27in,
        ProductPicture.Led1545g12e27eu, ProductPicture.Led1545g12e26na, ProductPicture.Led1545g12e26jp, ProductPicture.Led1545g12e26kr,
        ProductPicture.Led1624g9e27eu, ProductPicture.Led1624g9e26na, ProductPicture.Led1624g9e26jp, ProductPicture.Led1624g9e26kr,
        ProductPicture.Led1622g12e27eu, ProductPicture.Led1622g12e26na, ProductPicture.Led1622g12e26jp, ProductPicture.Led1622g12e26kr,
        ProductPicture.Led1623g12e27eu, ProductPicture.Led1623g12e26na, ProductPicture.Led1623g12e26jp, ProductPicture.Led1623g12e26kr
        -> 2131232542

        // Group membership does not follow the name prefix: Led1737r5gu10 resolves to 2131232546
        // in an earlier group, while Led1737r5gu10tw and Led1737r5gu10in resolve to 2131232539
        // here; likewise Led1624g9e27eu gives 2131232542 but Led1624g9e14eu gives 2131232539.
        ProductPicture.Led1925g6na, ProductPicture.Led1925g6, ProductPicture.Led1925g6kr, ProductPicture.Led1925g6jp, ProductPicture.Led1925g6in, ProductPicture.Led1925g6tw,
        ProductPicture.Led2002g5, ProductPicture.Led2002g5in, ProductPicture.Led2002g5jp, ProductPicture.Led2002g5kr, ProductPicture.Led2002g5na, ProductPicture.Led2002g5tw,
        ProductPicture.Led1737r5gu10tw, ProductPicture.Led1737r5gu10in,
        ProductPicture.Led1733g7e12na, ProductPicture.Led1733g7e14, ProductPicture.Led1733g7e14tw, ProductPicture.Led1733g7e14in, ProductPicture.Led1733g7e17jp,
        ProductPicture.Led1738g7e12na, ProductPicture.Led1738g7e14, ProductPicture.Led1738g7e17jp,
        ProductPicture.Led1624g9e14eu, ProductPicture.Led1624g9e12na, ProductPicture.Led1624g9e17jp, ProductPicture.Led1624g9e14kr
        -> 2131232539

        ProductPicture.Led1935c3na, ProductPicture.Led1935c3, ProductPicture.Led1935c3in, ProductPicture.Led1935c3kr, ProductPicture.Led1935c3tw, ProductPicture.Led1935c3jp -> 2131232537
        ProductPicture.Led1934g3jp, ProductPicture.Led1934g3na, ProductPicture.Led1934g3, ProductPicture.Led1934g3in, ProductPicture.Led1934g3kr, ProductPicture.Led1934g3tw, ProductPicture.Led2008g3 -> 2131232544
        ProductPicture.Led1936g5jp, ProductPicture.Led1936g5na, ProductPicture.Led1936g5, ProductPicture.Led1936g5in, ProductPicture.Led1936g5kr, ProductPicture.Led1936g5tw -> 2131232540
        ProductPicture.Led1937t5jp, ProductPicture.Led1937t5na, ProductPicture.Led1937t5, ProductPicture.Led1937t5in, ProductPicture.Led1937t5kr, ProductPicture.Led1937t5tw -> 2131232541

        ProductPicture.Led2004g8, ProductPicture.Led2004g8in, ProductPicture.Led2004g8jp, ProductPicture.Led2004g8kr, ProductPicture.Led2004g8na, ProductPicture.Led2004g8tw,
        ProductPicture.Led1546g12e27eu, ProductPicture.Led1546g12e26na, ProductPicture.Led1546g12e26jp, ProductPicture.Led1546g12e26kr
        -> 2131232545

        ProductPicture.Led2006r9na -> 2131232553
        ProductPicture.Led1842g3, ProductPicture.Led1842g3na, ProductPicture.Led1842g3jp, ProductPicture.Led1842g3kr, ProductPicture.Led1842g3in, ProductPicture.Led1842g3tw -> 2131232543
        ProductPicture.T2030 -> 2131232451
        ProductPicture.G2015 -> 2131232450
        ProductPicture.Icpshc2430il441, ProductPicture.Icpslc2430il441 -> 2131232493
        // Each of these three branches puts three constants with different prefixes under one ID,
        // e.g. L1528 and Pwic034c1000p both give 2131231042.
        ProductPicture.Pwic034c1000p, ProductPicture.G2zbid036c1050p, ProductPicture.L1528 -> 2131231042
        ProductPicture.Pwic012v24p, ProductPicture.Pg2zbid12c0400p, ProductPicture.L1527 -> 2131231041
        ProductPicture.Pwid012v24p, ProductPicture.Pg2zbid009c0330p, ProductPicture.L1529 -> 2131231043
        ProductPicture.Icpshc2410euil1, ProductPicture.Icpslc2410nail1, ProductPicture.Icpshc2410cnil1, ProductPicture.Icpslc2410jpil1, ProductPicture.Icpshc2410euil2, ProductPicture.Icpshc2430euil2 -> 2131232533
        ProductPicture.Icpshc2430nail1, ProductPicture.Icpshc2430euil1, ProductPicture.Icpshc2430cnil1, ProductPicture.Icpslc2430jpil1, ProductPicture.Icpslc2430nail2, ProductPicture.Icpslc2410nail2 -> 2131232534
        ProductPicture.T1820, ProductPicture.T1827 -> 2131232363
        ProductPicture.T1828 -> 2131231051
        ProductPicture.T1829 -> 2131231052
        ProductPicture.Led1736g9e26jp, ProductPicture.Led1736g9e26kr, ProductPicture.Led1736g9e26na, ProductPicture.Led1736g9e27, ProductPicture.Led1736g9e27tw, ProductPicture.Led1736g9e27in -> 2131232547
        ProductPicture.Led1805e22eu, ProductPicture.Led1805e22na, ProductPicture.Led1805e22jp -> 2131232439
        ProductPicture.E1524, ProductPicture.E1810 -> 2131232554
        ProductPicture.E1525 -> 2131232549
        ProductPicture.E1745 -> 2131232550
        ProductPicture.E1744 -> 2131232517
        ProductPicture.Ictcg1, ProductPicture.E1743 -> 2131232558
        ProductPicture.E1746 -> 2131232555
        ProductPicture.E1526 -> 2131232536
        ProductPicture.E1603, ProductPicture.E1706, ProductPicture.E1703 -> 2131232557
        ProductPicture.E2021 -> 2131232453
        ProductPicture.E2022, ProductPicture.E2212 -> 2131232559
        ProductPicture.E1752140 -> 2131232354
        ProductPicture.E1757140 -> 2131231044
        ProductPicture.E1766 -> 2131232552
        ProductPicture.E1812 -> 2131232556
        ProductPicture.E1841 -> 2131232356
        ProductPicture.E1842 -> 2131232355
        ProductPicture.E2001 -> 2131232511
        ProductPicture.E2002 -> 2131232512
        ProductPicture.E1836 -> 2131232494
        ProductPicture.E2006 -> 2131232504
        ProductPicture.E2007 -> 2131232503
        ProductPicture.E2112 -> 2131232564
        ProductPicture.E2003 -> 2131230928
        // Every constant in this long list, Zp120 included, gives 2131232522, so adding another
        // constant to the list gives it this icon with no other change.
        ProductPicture.S1, ProductPicture.S11black, ProductPicture.S11white, ProductPicture.S12, ProductPicture.S12black, ProductPicture.S12white, ProductPicture.S13, ProductPicture.S13black, ProductPicture.S13white, ProductPicture.S14, ProductPicture.S14black, ProductPicture.S14white, ProductPicture.S17, ProductPicture.S17black, ProductPicture.S17white, ProductPicture.S18, ProductPicture.S18black, ProductPicture.S18white, ProductPicture.S19, ProductPicture.S23, ProductPicture.S23black, ProductPicture.S23white, ProductPicture.S27, ProductPicture.S27lunarwhite, ProductPicture.S27shadow, ProductPicture.S3, ProductPicture.S31, ProductPicture.S5, ProductPicture.S6, ProductPicture.S9, ProductPicture.Zp120, ProductPicture.S21 -> 2131232522
        ProductPicture.S20 -> 2131232520
        // Here the plain and white constants share one ID while the black constant gets its own,
        // e.g. S29white gives 2131232515 and S29black gives 2131232514; S30 and S33 follow the
        // same split, whereas S42black and S42white share the ID of S42.
        ProductPicture.S29, ProductPicture.S29white -> 2131232515
        ProductPicture.S29black -> 2131232514
        ProductPicture.S30, ProductPicture.S30white -> 2131232519
        ProductPicture.S30black -> 2131232518
        ProductPicture.S33, ProductPicture.S33white -> 2131232523
        ProductPicture.S33black -> 2131232521
        ProductPicture.S42, ProductPicture.S42black, ProductPicture.S42white -> 2131232513
        ProductPicture.Led2102g3 -> 2131232535
        ProductPicture.E2204, ProductPicture.E2217, ProductPicture.E2209, ProductPicture.E2214, ProductPicture.E2240, ProductPicture.E2207, ProductPicture.E2218, ProductPicture.E2205, ProductPicture.E2219 -> 2131232561
        ProductPicture.E2201 -> 2131232480
        ProductPicture.E2134 -> 2131232563
        ProductPicture.E2213 -> 2131232495
        ProductPicture.E2211 -> 2131231058
        ProductPicture.E2013 -> 2131232446
        ProductPicture.E2202 -> 2131230865
        ProductPicture.L2207, ProductPicture.L2205 -> 2131232353
        ProductPicture.L2208 -> 2131232352
        ProductPicture.L2112 -> 2131232441
        ProductPicture.Led2104r3 -> 2131232551
        ProductPicture.E2206, ProductPicture.E2220, ProductPicture.E2221, ProductPicture.E2222, ProductPicture.E2223, ProductPicture.E2224, ProductPicture.E2225, ProductPicture.E2226 -> 2131232334
        ProductPicture.E2489 -> 2131230866
        ProductPicture.E2490 -> 2131230867
        ProductPicture.E2314 -> 2131232525
    }

// Writes the int in little-endian byte order starting at index.
inline fun byteArrayWriteInt(
    src: Int,
    dst: ByteArray,
    index: Int
) {
    // toByte keeps only the low 8 bits of each shifted value; for 0x12345678 the bytes written are
    // 0x78, 0x56, 0x34, 0x12 at index through index + 3. The array needs room up to index + 3; if
    // it is too short, the bytes before the failing write are already changed when
    // ArrayIndexOutOfBoundsException is thrown.
    dst[index] = src.toByte()
    dst[index + 1] = (src ushr 8).toByte()
    dst[index + 2] = (src ushr 16).toByte()
    // byteArrayReadInt masks each byte with 0xFF before shifting, so a byte of 0xFF contributes
    // 255 rather than -1 and these four writes round-trip; negative ints work too, e.g. -1 writes
    // four 0xFF bytes and reads back as -1.
    dst[index + 3] = (src ushr 24).toByte()
}

// Reads a little-endian int starting at index.
inline fun byteArrayReadInt(index: Int, src: ByteArray) =
    (src[index].toInt() and 0xFF) or
            ((src[index + 1].toInt() and 0xFF) shl 8) or
            ((src[index + 2].toInt() and 0xFF) shl 16) or
            ((src[index + 3].toInt() and 0xFF) shl 24)

/**
 * Builds a ReflectProperties.LazySoftVal from the given lock and compute function, failing fast
 * when compute is null; lock is passed through unchanged and may be null.
 */
fun <T> newLazyValue(
    lock: T?,
    compute: (() -> T)?
): ReflectProperties.LazySoftVal<T> {
    if (compute == null) {
        // The message refers to compute by the name 'initializer' under ReflectProperties.lazySoft
        // rather than by its name here, which matters when searching logs for this failure.
        throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
    }
    // compute has been smart-cast to non-null by the check above, so it is passed on as a plain
    // function.
    return ReflectProperties.LazySoftVal(lock, compute)
}
