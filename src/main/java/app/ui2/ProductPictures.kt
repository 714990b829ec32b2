/*
 * Turns an icon token's model number into the picture shown for that product. The function is one
 * when expression. Each branch compares the whole modelNumber string with one literal, and the
 * first equal literal picks its ProductPicture constant. When every comparison fails, control
 * drops into a nested when on the token's deviceType, which always yields a picture because it
 * ends in an else branch. Nothing is kept between calls, so the result depends only on the token's
 * modelNumber and deviceType.
 */
package app.ui2

import com.selravik.system2.domain.mapper.model.DeviceType
import com.selravik.system2.domain.model.autogen.ProductPicture
import icons.IconToken

/**
 * Maps a model number to its picture by exact, case-sensitive equality. The first matching
 * branch wins, and a number that matches none falls back by device type.
 */
fun IconToken.toProductPicture(): ProductPicture = when {
    // Regional variants are separate entries. "LED1924G9" and "LED1924G9NA" give different
    // pictures, and "led1924g9" matches nothing and falls through to the device-type default.
    modelNumber == "E2123" -> ProductPicture.E2123
    // Branches are tested top to bottom on each call, so a number near the end, such as "E2314",
    // is compared with every literal above it before it matches. All tests are full-string
    // equality, so a string can equal at most one distinct literal and branch order does not
    // change the result. Adding a literal that is already present would leave the later branch
    // unreachable.
    modelNumber == "T2035" -> ProductPicture.T2035
    modelNumber == "T2037" -> ProductPicture.T2037
    modelNumber == "T2105" -> ProductPicture.T2105
    modelNumber == "T2106" -> ProductPicture.T2106
    // A family such as LED1949C5 has the bare number plus suffixed forms, each mapped to its own
    // constant: "LED1949C5KR" gives Led1949c5kr, not Led1949c5. A suffix the family lacks, for
    // example "LED1949C5EU", matches nothing here and goes to the device-type fallback.
    modelNumber == "LED1949C5" -> ProductPicture.Led1949c5
    modelNumber == "LED1949C5IN" -> ProductPicture.Led1949c5in
    modelNumber == "LED1949C5JP" -> ProductPicture.Led1949c5jp
    modelNumber == "LED1949C5KR" -> ProductPicture.Led1949c5kr
    modelNumber == "LED1949C5NA" -> ProductPicture.Led1949c5na
    modelNumber == "LED1949C5TW" -> ProductPicture.Led1949c5tw
    modelNumber == "LED1923R5" -> ProductPicture.Led1923r5
    modelNumber == "LED1923R5JP" -> ProductPicture.Led1923r5jp
    modelNumber == "LED1923R5KR" -> ProductPicture.Led1923r5kr
    modelNumber == "LED1923R5NA" -> ProductPicture.Led1923r5na
    modelNumber == "LED1923R5IN" -> ProductPicture.Led1923r5in
    modelNumber == "LED1923R5TW" -> ProductPicture.Led1923r5tw
    // The order of bare and suffixed forms varies between families, and here the NA form comes
    // first. With exact equality this has no effect, because "LED1924G9NA" never equals
    // "LED1924G9".
    modelNumber == "LED1924G9NA" -> ProductPicture.Led1924g9na
    modelNumber == "LED1924G9" -> ProductPicture.Led1924g9
    modelNumber == "LED1924G9KR" -> ProductPicture.Led1924g9kr
    modelNumber == "LED1924G9IN" -> ProductPicture.Led1924g9in
    modelNumber == "LED1924G9TW" -> ProductPicture.Led1924g9tw
    modelNumber == "LED1924G9JP" -> ProductPicture.Led1924g9jp
    modelNumber == "LED1925G6NA" -> ProductPicture.Led1925g6na
    modelNumber == "LED1925G6" -> ProductPicture.Led1925g6
    modelNumber == "LED1925G6KR" -> ProductPicture.Led1925g6kr
    modelNumber == "LED1925G6JP" -> ProductPicture.Led1925g6jp
    modelNumber == "LED1925G6IN" -> ProductPicture.Led1925g6in
    modelNumber == "LED1925G6TW" -> ProductPicture.Led1925g6tw
    modelNumber == "LED1935C3NA" -> ProductPicture.Led1935c3na
    modelNumber == "LED1935C3" -> ProductPicture.Led1935c3
    modelNumber == "LED1935C3IN" -> ProductPicture.Led1935c3in
    modelNumber == "LED1935C3KR" -> ProductPicture.Led1935c3kr
    modelNumber == "LED1935C3TW" -> ProductPicture.Led1935c3tw
    modelNumber == "LED1935C3JP" -> ProductPicture.Led1935c3jp
    modelNumber == "LED1934G3JP" -> ProductPicture.Led1934g3jp
    modelNumber == "LED1934G3NA" -> ProductPicture.Led1934g3na
    modelNumber == "LED1934G3" -> ProductPicture.Led1934g3
    modelNumber == "LED1934G3IN" -> ProductPicture.Led1934g3in
    modelNumber == "LED1934G3KR" -> ProductPicture.Led1934g3kr
    modelNumber == "LED1934G3TW" -> ProductPicture.Led1934g3tw
    // LED2009C3 and LED2008G3 have only their bare form. "LED2009C3NA" therefore falls back by
    // device type, and for a Light that gives Led1924g9na rather than any LED2009C3 picture.
    modelNumber == "LED2009C3" -> ProductPicture.Led2009c3
    modelNumber == "LED2008G3" -> ProductPicture.Led2008g3
    modelNumber == "LED1936G5JP" -> ProductPicture.Led1936g5jp
    modelNumber == "LED1936G5NA" -> ProductPicture.Led1936g5na
    modelNumber == "LED1936G5" -> ProductPicture.Led1936g5
    modelNumber == "LED1936G5IN" -> ProductPicture.Led1936g5in
    modelNumber == "LED1936G5KR" -> ProductPicture.Led1936g5kr
    modelNumber == "LED1936G5TW" -> ProductPicture.Led1936g5tw
    modelNumber == "LED1937T5JP" -> ProductPicture.Led1937t5jp
    modelNumber == "LED1937T5NA" -> ProductPicture.Led1937t5na
    modelNumber == "LED1937T5" -> ProductPicture.Led1937t5
    modelNumber == "LED1937T5IN" -> ProductPicture.Led1937t5in
    modelNumber == "LED1937T5KR" -> ProductPicture.Led1937t5kr
    modelNumber == "LED1937T5TW" -> ProductPicture.Led1937t5tw
    modelNumber == "LED2002G5" -> ProductPicture.Led2002g5
    modelNumber == "LED2002G5IN" -> ProductPicture.Led2002g5in
    modelNumber == "LED2002G5JP" -> ProductPicture.Led2002g5jp
    modelNumber == "LED2002G5KR" -> ProductPicture.Led2002g5kr
    modelNumber == "LED2002G5NA" -> ProductPicture.Led2002g5na
    modelNumber == "LED2002G5TW" -> ProductPicture.Led2002g5tw
    // Longer strings are not treated as extensions of shorter ones. "LED2003G10B22" matches only
    // its own branch below and never this bare "LED2003G10" branch, even though it starts with it.
    modelNumber == "LED2003G10" -> ProductPicture.Led2003g10
    modelNumber == "LED2003G10IN" -> ProductPicture.Led2003g10in
    modelNumber == "LED2003G10JP" -> ProductPicture.Led2003g10jp
    modelNumber == "LED2003G10KR" -> ProductPicture.Led2003g10kr
    modelNumber == "LED2003G10NA" -> ProductPicture.Led2003g10na
    modelNumber == "LED2003G10TW" -> ProductPicture.Led2003g10tw
    // The B22 forms have only a bare and an IN entry, so "LED2003G10B22JP" matches neither and
    // drops to the fallback.
    modelNumber == "LED2003G10B22" -> ProductPicture.Led2003g10b22
    modelNumber == "LED2003G10B22IN" -> ProductPicture.Led2003g10b22in
    modelNumber == "LED2004G8" -> ProductPicture.Led2004g8
    modelNumber == "LED2004G8IN" -> ProductPicture.Led2004g8in
    modelNumber == "LED2004G8JP" -> ProductPicture.Led2004g8jp
    modelNumber == "LED2004G8KR" -> ProductPicture.Led2004g8kr
    modelNumber == "LED2004G8NA" -> ProductPicture.Led2004g8na
    modelNumber == "LED2004G8TW" -> ProductPicture.Led2004g8tw
    modelNumber == "LED2005R5" -> ProductPicture.Led2005r5
    modelNumber == "LED2005R5IN" -> ProductPicture.Led2005r5in
    modelNumber == "LED2005R5JP" -> ProductPicture.Led2005r5jp
    modelNumber == "LED2005R5KR" -> ProductPicture.Led2005r5kr
    modelNumber == "LED2005R5NA" -> ProductPicture.Led2005r5na
    modelNumber == "LED2005R5TW" -> ProductPicture.Led2005r5tw
    // These two stand alone, so the bare "LED2006R9" has no branch and is resolved by device type.
    modelNumber == "LED2106R3" -> ProductPicture.Led2106r3
    modelNumber == "LED2006R9NA" -> ProductPicture.Led2006r9na
    modelNumber == "LED1836G9" -> ProductPicture.Led1836g9
    modelNumber == "LED1836G9NA" -> ProductPicture.Led1836g9na
    modelNumber == "LED1836G9JP" -> ProductPicture.Led1836g9jp
    modelNumber == "LED1836G9KR" -> ProductPicture.Led1836g9kr
    modelNumber == "LED1836G9IN" -> ProductPicture.Led1836g9in
    modelNumber == "LED1836G9TW" -> ProductPicture.Led1836g9tw
    modelNumber == "LED1837R5" -> ProductPicture.Led1837r5
    modelNumber == "LED1837R5NA" -> ProductPicture.Led1837r5na
    modelNumber == "LED1837R5JP" -> ProductPicture.Led1837r5jp
    modelNumber == "LED1837R5KR" -> ProductPicture.Led1837r5kr
    modelNumber == "LED1837R5IN" -> ProductPicture.Led1837r5in
    modelNumber == "LED1837R5TW" -> ProductPicture.Led1837r5tw
    modelNumber == "LED1842G3" -> ProductPicture.Led1842g3
    modelNumber == "LED1842G3NA" -> ProductPicture.Led1842g3na
    modelNumber == "LED1842G3JP" -> ProductPicture.Led1842g3jp
    modelNumber == "LED1842G3KR" -> ProductPicture.Led1842g3kr
    modelNumber == "LED1842G3IN" -> ProductPicture.Led1842g3in
    modelNumber == "LED1842G3TW" -> ProductPicture.Led1842g3tw
    // From here the numbers carry a further segment between the base and the suffix, and the full
    // string is still compared as one. "LED1737R5GU10KR" is not listed, so it falls back even
    // though "LED1737R5GU10" matches.
    modelNumber == "LED1737R5GU10" -> ProductPicture.Led1737r5gu10
    modelNumber == "LED1737R5GU10JP" -> ProductPicture.Led1737r5gu10jp
    modelNumber == "LED1737R5GU10NA" -> ProductPicture.Led1737r5gu10na
    modelNumber == "LED1737R5GU10TW" -> ProductPicture.Led1737r5gu10tw
    modelNumber == "LED1737R5GU10IN" -> ProductPicture.Led1737r5gu10in
    // LED1733G7 has no bare entry, and its forms differ in the middle segment as well as the
    // suffix. "LED1733G7E14" and "LED1733G7E17JP" are separate branches, and "LED1733G7E17" alone
    // matches neither.
    modelNumber == "LED1733G7E12NA" -> ProductPicture.Led1733g7e12na
    modelNumber == "LED1733G7E14" -> ProductPicture.Led1733g7e14
    modelNumber == "LED1733G7E14TW" -> ProductPicture.Led1733g7e14tw
    modelNumber == "LED1733G7E14IN" -> ProductPicture.Led1733g7e14in
    modelNumber == "LED1733G7E17JP" -> ProductPicture.Led1733g7e17jp
    modelNumber == "LED1732G11E26JP" -> ProductPicture.Led1732g11e26jp
    modelNumber == "LED1732G11E26KR" -> ProductPicture.Led1732g11e26kr
    modelNumber == "LED1732G11E26NA" -> ProductPicture.Led1732g11e26na
    modelNumber == "LED1732G11E27" -> ProductPicture.Led1732g11e27
    modelNumber == "LED1732G11E27TW" -> ProductPicture.Led1732g11e27tw
    modelNumber == "LED1732G11E27IN" -> ProductPicture.Led1732g11e27in
    // LED1739R5GU10 lists only the bare, JP and NA forms, so a TW form of it reaches the fallback.
    modelNumber == "LED1739R5GU10" -> ProductPicture.Led1739r5gu10
    modelNumber == "LED1739R5GU10JP" -> ProductPicture.Led1739r5gu10jp
    modelNumber == "LED1739R5GU10NA" -> ProductPicture.Led1739r5gu10na
    modelNumber == "LED1738G7E12NA" -> ProductPicture.Led1738g7e12na
    modelNumber == "LED1738G7E14" -> ProductPicture.Led1738g7e14
    modelNumber == "LED1738G7E17JP" -> ProductPicture.Led1738g7e17jp
    // In the entries from here through "LED1650R5GU10KR" every form carries a suffix, EU included.
    // An unsuffixed string such as "LED1546G12E27" therefore matches no branch.
    modelNumber == "LED1536G5E14EU" -> ProductPicture.Led1536g5e14eu
    modelNumber == "LED1536G5E12NA" -> ProductPicture.Led1536g5e12na
    modelNumber == "LED1536G5E17JP" -> ProductPicture.Led1536g5e17jp
    modelNumber == "LED1536G5E14KR" -> ProductPicture.Led1536g5e14kr
    modelNumber == "LED1546G12E27EU" -> ProductPicture.Led1546g12e27eu
    modelNumber == "LED1546G12E26NA" -> ProductPicture.Led1546g12e26na
    modelNumber == "LED1546G12E26JP" -> ProductPicture.Led1546g12e26jp
    modelNumber == "LED1546G12E26KR" -> ProductPicture.Led1546g12e26kr
    modelNumber == "LED1545G12E27EU" -> ProductPicture.Led1545g12e27eu
    modelNumber == "LED1545G12E26NA" -> ProductPicture.Led1545g12e26na
    modelNumber == "LED1545G12E26JP" -> ProductPicture.Led1545g12e26jp
    modelNumber == "LED1545G12E26KR" -> ProductPicture.Led1545g12e26kr
    modelNumber == "LED1624G9E27EU" -> ProductPicture.Led1624g9e27eu
    modelNumber == "LED1624G9E26NA" -> ProductPicture.Led1624g9e26na
    modelNumber == "LED1624G9E26JP" -> ProductPicture.Led1624g9e26jp
    modelNumber == "LED1624G9E26KR" -> ProductPicture.Led1624g9e26kr
    modelNumber == "LED1624G9E14EU" -> ProductPicture.Led1624g9e14eu
    modelNumber == "LED1624G9E12NA" -> ProductPicture.Led1624g9e12na
    modelNumber == "LED1624G9E17JP" -> ProductPicture.Led1624g9e17jp
    modelNumber == "LED1624G9E14KR" -> ProductPicture.Led1624g9e14kr
    modelNumber == "LED1622G12E27EU" -> ProductPicture.Led1622g12e27eu
    modelNumber == "LED1622G12E26NA" -> ProductPicture.Led1622g12e26na
    modelNumber == "LED1622G12E26JP" -> ProductPicture.Led1622g12e26jp
    modelNumber == "LED1622G12E26KR" -> ProductPicture.Led1622g12e26kr
    modelNumber == "LED1623G12E27EU" -> ProductPicture.Led1623g12e27eu
    modelNumber == "LED1623G12E26NA" -> ProductPicture.Led1623g12e26na
    modelNumber == "LED1623G12E26JP" -> ProductPicture.Led1623g12e26jp
    modelNumber == "LED1623G12E26KR" -> ProductPicture.Led1623g12e26kr
    modelNumber == "LED1649C5E14EU" -> ProductPicture.Led1649c5e14eu
    modelNumber == "LED1649C5E12NA" -> ProductPicture.Led1649c5e12na
    modelNumber == "LED1649C5E17JP" -> ProductPicture.Led1649c5e17jp
    modelNumber == "LED1649C5E14KR" -> ProductPicture.Led1649c5e14kr
    modelNumber == "LED1650R5GU10EU" -> ProductPicture.Led1650r5gu10eu
    modelNumber == "LED1650R5GU10NA" -> ProductPicture.Led1650r5gu10na
    modelNumber == "LED1650R5GU10JP" -> ProductPicture.Led1650r5gu10jp
    modelNumber == "LED1650R5GU10KR" -> ProductPicture.Led1650r5gu10kr
    modelNumber == "T2030" -> ProductPicture.T2030
    modelNumber == "G2015" -> ProductPicture.G2015
    // In this list the enum constant keeps the model string with only its first character
    // upper-case: "ICPSHC2430IL441" gives Icpshc2430il441 and "PG2ZBID12C0400P" gives
    // Pg2zbid12c0400p. The string side must keep the exact upper-case spelling.
    modelNumber == "ICPSHC2430IL441" -> ProductPicture.Icpshc2430il441
    modelNumber == "ICPSLC2430IL441" -> ProductPicture.Icpslc2430il441
    modelNumber == "PWIC034C1000P" -> ProductPicture.Pwic034c1000p
    modelNumber == "PWIC012V24P" -> ProductPicture.Pwic012v24p
    modelNumber == "PWID012V24P" -> ProductPicture.Pwid012v24p
    modelNumber == "PG2ZBID12C0400P" -> ProductPicture.Pg2zbid12c0400p
    modelNumber == "G2ZBID036C1050P" -> ProductPicture.G2zbid036c1050p
    modelNumber == "PG2ZBID009C0330P" -> ProductPicture.Pg2zbid009c0330p
    // These numbers differ in letters before the IL1 or IL2 ending, so "ICPSHC2410EUIL1" and
    // "ICPSHC2410EUIL2" are distinct branches with distinct pictures.
    modelNumber == "ICPSHC2410EUIL1" -> ProductPicture.Icpshc2410euil1
    modelNumber == "ICPSLC2410NAIL1" -> ProductPicture.Icpslc2410nail1
    modelNumber == "ICPSHC2410CNIL1" -> ProductPicture.Icpshc2410cnil1
    modelNumber == "ICPSLC2410JPIL1" -> ProductPicture.Icpslc2410jpil1
    modelNumber == "ICPSHC2430NAIL1" -> ProductPicture.Icpshc2430nail1
    modelNumber == "ICPSHC2430EUIL1" -> ProductPicture.Icpshc2430euil1
    modelNumber == "ICPSHC2430CNIL1" -> ProductPicture.Icpshc2430cnil1
    modelNumber == "ICPSLC2430JPIL1" -> ProductPicture.Icpslc2430jpil1
    modelNumber == "ICPSHC2410EUIL2" -> ProductPicture.Icpshc2410euil2
    modelNumber == "ICPSHC2430EUIL2" -> ProductPicture.Icpshc2430euil2
    modelNumber == "ICPSLC2430NAIL2" -> ProductPicture.Icpslc2430nail2
    modelNumber == "ICPSLC2410NAIL2" -> ProductPicture.Icpslc2410nail2
    // T1820, T1827, T1828 and T1829 are separate numbers, not a range, so "T1821" has no branch.
    modelNumber == "T1820" -> ProductPicture.T1820
    modelNumber == "T1827" -> ProductPicture.T1827
    modelNumber == "T1828" -> ProductPicture.T1828
    modelNumber == "T1829" -> ProductPicture.T1829
    modelNumber == "LED1736G9E26JP" -> ProductPicture.Led1736g9e26jp
    modelNumber == "LED1736G9E26KR" -> ProductPicture.Led1736g9e26kr
    modelNumber == "LED1736G9E26NA" -> ProductPicture.Led1736g9e26na
    modelNumber == "LED1736G9E27" -> ProductPicture.Led1736g9e27
    modelNumber == "LED1736G9E27TW" -> ProductPicture.Led1736g9e27tw
    modelNumber == "LED1736G9E27IN" -> ProductPicture.Led1736g9e27in
    // LED1805E22 has only EU, NA and JP forms, and "LED1805E22" on its own is not listed.
    modelNumber == "LED1805E22EU" -> ProductPicture.Led1805e22eu
    modelNumber == "LED1805E22NA" -> ProductPicture.Led1805e22na
    modelNumber == "LED1805E22JP" -> ProductPicture.Led1805e22jp
    modelNumber == "LED1835C6" -> ProductPicture.Led1835c6
    modelNumber == "LED1835C6NA" -> ProductPicture.Led1835c6na
    modelNumber == "LED1835C6JP" -> ProductPicture.Led1835c6jp
    modelNumber == "LED1835C6KR" -> ProductPicture.Led1835c6kr
    modelNumber == "LED1835C6IN" -> ProductPicture.Led1835c6in
    modelNumber == "LED1835C6TW" -> ProductPicture.Led1835c6tw
    modelNumber == "L1527" -> ProductPicture.L1527
    modelNumber == "L1528" -> ProductPicture.L1528
    modelNumber == "L1529" -> ProductPicture.L1529
    modelNumber == "E1524" -> ProductPicture.E1524
    modelNumber == "E1810" -> ProductPicture.E1810
    modelNumber == "E1525" -> ProductPicture.E1525
    modelNumber == "E1745" -> ProductPicture.E1745
    modelNumber == "E1744" -> ProductPicture.E1744
    // Enum names drop hyphens, so "ICTC-G-1" maps to Ictcg1 and "E1752-140" to E1752140. The
    // strings here must keep the hyphens.
    modelNumber == "ICTC-G-1" -> ProductPicture.Ictcg1
    modelNumber == "E1746" -> ProductPicture.E1746
    modelNumber == "E1526" -> ProductPicture.E1526
    modelNumber == "E1603" -> ProductPicture.E1603
    modelNumber == "E1706" -> ProductPicture.E1706
    modelNumber == "E1703" -> ProductPicture.E1703
    modelNumber == "E2021" -> ProductPicture.E2021
    modelNumber == "E2022" -> ProductPicture.E2022
    // Without the hyphenated tail there is no entry. "E1752" matches nothing, and for a Blind
    // token the fallback gives E1757140, the picture of "E1757-140" below, not of "E1752-140".
    modelNumber == "E1752-140" -> ProductPicture.E1752140
    modelNumber == "E1757-140" -> ProductPicture.E1757140
    modelNumber == "E1743" -> ProductPicture.E1743
    modelNumber == "E1766" -> ProductPicture.E1766
    modelNumber == "E1812" -> ProductPicture.E1812
    modelNumber == "E1841" -> ProductPicture.E1841
    modelNumber == "E1842" -> ProductPicture.E1842
    modelNumber == "E2001" -> ProductPicture.E2001
    modelNumber == "E2002" -> ProductPicture.E2002
    modelNumber == "E1836" -> ProductPicture.E1836
    modelNumber == "E2006" -> ProductPicture.E2006
    modelNumber == "E2007" -> ProductPicture.E2007
    modelNumber == "E2112" -> ProductPicture.E2112
    modelNumber == "E2003" -> ProductPicture.E2003
    // Exact equality keeps short numbers from capturing longer ones. "S1" matches only the
    // two-character string, so "S11Black" passes this branch and matches the next one.
    modelNumber == "S1" -> ProductPicture.S1
    // Colour variants match only the exact spelling, such as "S11Black" with a capital B.
    // Plain "S11" has no entry and falls back by device type.
    modelNumber == "S11Black" -> ProductPicture.S11black
    // Case matters in the colour part too. "S11white" matches no branch and falls back, which for
    // a Speaker token gives S33.
    modelNumber == "S11White" -> ProductPicture.S11white
    modelNumber == "S12" -> ProductPicture.S12
    modelNumber == "S12Black" -> ProductPicture.S12black
    modelNumber == "S12White" -> ProductPicture.S12white
    modelNumber == "S13" -> ProductPicture.S13
    modelNumber == "S13Black" -> ProductPicture.S13black
    modelNumber == "S13White" -> ProductPicture.S13white
    modelNumber == "S14" -> ProductPicture.S14
    modelNumber == "S14Black" -> ProductPicture.S14black
    modelNumber == "S14White" -> ProductPicture.S14white
    modelNumber == "S17" -> ProductPicture.S17
    modelNumber == "S17Black" -> ProductPicture.S17black
    modelNumber == "S17White" -> ProductPicture.S17white
    modelNumber == "S18" -> ProductPicture.S18
    modelNumber == "S18Black" -> ProductPicture.S18black
    modelNumber == "S18White" -> ProductPicture.S18white
    modelNumber == "S19" -> ProductPicture.S19
    // S19 has only its bare form, so "S19Black" is not mapped and reaches the device-type
    // fallback.
    modelNumber == "S23" -> ProductPicture.S23
    modelNumber == "S23Black" -> ProductPicture.S23black
    modelNumber == "S23White" -> ProductPicture.S23white
    modelNumber == "S27" -> ProductPicture.S27
    // S27 uses colour words other than Black and White. "S27Black" has no branch, while
    // "S27LunarWhite" gives S27lunarwhite.
    modelNumber == "S27LunarWhite" -> ProductPicture.S27lunarwhite
    modelNumber == "S27Shadow" -> ProductPicture.S27shadow
    modelNumber == "S3" -> ProductPicture.S3
    modelNumber == "S31" -> ProductPicture.S31
    modelNumber == "S5" -> ProductPicture.S5
    modelNumber == "S6" -> ProductPicture.S6
    modelNumber == "S9" -> ProductPicture.S9
    modelNumber == "ZP120" -> ProductPicture.Zp120
    // S21 and S20 have no colour forms here, unlike S29, S30, S33 and S42 below, each of which has
    // bare, Black and White entries.
    modelNumber == "S21" -> ProductPicture.S21
    modelNumber == "S20" -> ProductPicture.S20
    modelNumber == "S29" -> ProductPicture.S29
    modelNumber == "S29Black" -> ProductPicture.S29black
    modelNumber == "S29White" -> ProductPicture.S29white
    modelNumber == "S30" -> ProductPicture.S30
    modelNumber == "S30Black" -> ProductPicture.S30black
    modelNumber == "S30White" -> ProductPicture.S30white
    // The bare S33 constant is also the Speaker fallback, so a Speaker token with an unlisted
    // number such as "S11" shows this picture.
    modelNumber == "S33" -> ProductPicture.S33
    modelNumber == "S33Black" -> ProductPicture.S33black
    modelNumber == "S33White" -> ProductPicture.S33white
    modelNumber == "S42" -> ProductPicture.S42
    modelNumber == "S42Black" -> ProductPicture.S42black
    modelNumber == "S42White" -> ProductPicture.S42white
    // LED2102G3 and LED2104R3 further down have only their bare forms, so their suffixed variants
    // fall back.
    modelNumber == "LED2102G3" -> ProductPicture.Led2102g3
    // The E22xx entries are not in numeric order. No branch depends on another, so a new number
    // can go anywhere in the list as long as its string is not already present.
    modelNumber == "E2204" -> ProductPicture.E2204
    modelNumber == "E2217" -> ProductPicture.E2217
    modelNumber == "E2209" -> ProductPicture.E2209
    modelNumber == "E2214" -> ProductPicture.E2214
    modelNumber == "E2240" -> ProductPicture.E2240
    modelNumber == "E2207" -> ProductPicture.E2207
    modelNumber == "E2218" -> ProductPicture.E2218
    modelNumber == "E2205" -> ProductPicture.E2205
    modelNumber == "E2219" -> ProductPicture.E2219
    modelNumber == "E2201" -> ProductPicture.E2201
    modelNumber == "E2134" -> ProductPicture.E2134
    modelNumber == "E2212" -> ProductPicture.E2212
    modelNumber == "E2213" -> ProductPicture.E2213
    modelNumber == "E2211" -> ProductPicture.E2211
    // E2013 and the E2202 entry below are also the OpenCloseSensor and WaterSensor fallbacks, so
    // those types show these pictures when their number is not listed.
    modelNumber == "E2013" -> ProductPicture.E2013
    modelNumber == "E2202" -> ProductPicture.E2202
    modelNumber == "L2207" -> ProductPicture.L2207
    modelNumber == "L2208" -> ProductPicture.L2208
    modelNumber == "L2205" -> ProductPicture.L2205
    modelNumber == "L2112" -> ProductPicture.L2112
    modelNumber == "LED2104R3" -> ProductPicture.Led2104r3
    modelNumber == "E2206" -> ProductPicture.E2206
    modelNumber == "E2220" -> ProductPicture.E2220
    modelNumber == "E2221" -> ProductPicture.E2221
    modelNumber == "E2222" -> ProductPicture.E2222
    modelNumber == "E2223" -> ProductPicture.E2223
    modelNumber == "E2224" -> ProductPicture.E2224
    modelNumber == "E2225" -> ProductPicture.E2225
    modelNumber == "E2226" -> ProductPicture.E2226
    modelNumber == "E2489" -> ProductPicture.E2489
    modelNumber == "E2490" -> ProductPicture.E2490
    // This is the last model-number test. A token whose number equals none of the literals above
    // leaves here for the device-type lookup.
    modelNumber == "E2314" -> ProductPicture.E2314
    else -> when(deviceType) {
        // Reached only when no model number matched. Each device type gets one representative
        // picture.
        DeviceType.LightController -> ProductPicture.E2002
        // Light falls back to the NA variant, not to the plain LED1924G9 entry.
        DeviceType.Light -> ProductPicture.Led1924g9na
        // An "E1745" number already matched above and never gets here. Any other motion sensor
        // number lands here and gets that same E1745 picture.
        DeviceType.MotionSensor -> ProductPicture.E1745
        // Repeater and Outlet reuse E1746 and E1603, the constants that the listed "E1746" and
        // "E1603" numbers also map to.
        DeviceType.Repeater -> ProductPicture.E1746
        DeviceType.Outlet -> ProductPicture.E1603
        // For a Blind whose number matches nothing, the result is the constant of the hyphenated
        // "E1757-140" entry.
        DeviceType.Blind -> ProductPicture.E1757140
        // AirPurifier and EnvironmentSensor fall back to E2006 and E2112, and both are also
        // reached by their own model numbers above.
        DeviceType.AirPurifier -> ProductPicture.E2006
        DeviceType.EnvironmentSensor -> ProductPicture.E2112
        // Speaker uses the bare S33, not S33Black or S33White.
        DeviceType.Speaker -> ProductPicture.S33
        // Each listed type maps to one fixed constant, so changing a fallback changes the picture
        // for every unmatched number of that type at once.
        DeviceType.OpenCloseSensor -> ProductPicture.E2013
        // WaterSensor and every type not listed both end at E2202, so here an unlisted type
        // gets the same picture as a water sensor.
        DeviceType.WaterSensor -> ProductPicture.E2202
        else -> ProductPicture.E2202
    }
}
