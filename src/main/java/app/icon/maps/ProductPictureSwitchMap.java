/*
 * Builds, once when the class is initialized, a lookup table that turns a ProductPicture constant
 * into a small case number: the array slot at each constant's ordinal holds that constant's
 * 1-based position in the listing below. A static block allocates one slot per enum constant,
 * writes the numbers 1 through 308 in listing order, then publishes the filled array through the
 * single public final field. Slots of constants that are not listed keep Java's default 0, so
 * indexing by ordinal gives 0 for them. Each write is guarded on its own, so a listed constant
 * absent from the loaded enum is skipped without affecting any other entry.
 */
package app.icon.maps;

import com.selravik.system2.domain.model.autogen.ProductPicture;

// Maps each ProductPicture ordinal to its case index for switch statements.
public abstract class ProductPictureSwitchMap{

	/**
	 * Indexed by ProductPicture.ordinal(), not by case number, and holds 0 for any constant
	 * without an entry and 1 to 308 otherwise. Being static final, it is assigned exactly once, at
	 * the end of the static block, so code outside this class reaches it only after every entry is
	 * written. It is used as a static field of this abstract class.
	 */
	public static final int[] $SwitchMap$com$ikea$system2$domain$model$autogen$ProductPicture;

	static {
		// values() is called only for its length, so the table has exactly one slot per constant
		// of the enum as loaded at run time. Because every ordinal() is below that length, no
		// write here can go out of bounds. Example: if the enum has 320 constants, the array has
		// 320 slots, and with all listed constants present 308 are filled and the other 12 stay 0.
		int[] is = new int[ProductPicture.values().length];
		try {
			// E2123 gets case number 1, not 0, because 0 is what unlisted slots hold and it must
			// stay free to mean no case. Worked example: if E2123 has ordinal 7, is[7] becomes 1,
			// and a lookup of that constant yields 1. The JVM raises NoSuchFieldError when this
			// class refers to a constant the loaded ProductPicture does not have; catching it
			// means nothing is written and the block moves on.
			is[ProductPicture.E2123.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			// Each constant gets its own try rather than one try around the whole list. With a
			// single block, the first missing constant would throw past every later write and
			// leave all of them at 0. Here, if T2035 were missing, only number 2 would go unused,
			// and T2037 would still get 3.
			is[ProductPicture.T2035.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.T2037.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.T2105.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.T2106.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			// Numbers are fixed positions in this listing and are not derived from ordinals or
			// names. Reordering ProductPicture's constants therefore does not change them, because
			// ordinal() is read when this block runs. Led1949c5 gets 6 whatever its ordinal is.
			is[ProductPicture.Led1949c5.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1949c5in.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1949c5jp.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1949c5kr.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1949c5na.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1949c5tw.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			// Variants with different suffixes, such as Led1923r5 and Led1923r5jp at 12 and 13,
			// are separate constants with separate ordinals. They therefore get separate case
			// numbers, and this table does not merge them.
			is[ProductPicture.Led1923r5.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1923r5jp.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1923r5kr.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1923r5na.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1923r5in.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1923r5tw.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1924g9na.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1924g9.ordinal()] = 19;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1924g9kr.ordinal()] = 20;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1924g9in.ordinal()] = 21;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1924g9tw.ordinal()] = 22;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1924g9jp.ordinal()] = 23;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1925g6na.ordinal()] = 24;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1925g6.ordinal()] = 25;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1925g6kr.ordinal()] = 26;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1925g6jp.ordinal()] = 27;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1925g6in.ordinal()] = 28;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1925g6tw.ordinal()] = 29;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1935c3na.ordinal()] = 30;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1935c3.ordinal()] = 31;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1935c3in.ordinal()] = 32;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1935c3kr.ordinal()] = 33;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1935c3tw.ordinal()] = 34;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1935c3jp.ordinal()] = 35;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1934g3jp.ordinal()] = 36;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1934g3na.ordinal()] = 37;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1934g3.ordinal()] = 38;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1934g3in.ordinal()] = 39;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1934g3kr.ordinal()] = 40;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1934g3tw.ordinal()] = 41;
		} catch (NoSuchFieldError e) {}
		try {
			// The case numbers run consecutively from 1 to 308 in listing order, with no gaps and
			// no repeats; Led2009c3 at 42 follows Led1934g3tw at 41. Any code that compares these
			// numbers against fixed values depends on each constant keeping its number. Inserting
			// an entry here would shift every later number by one, and every such comparison would
			// then have to change to match.
			is[ProductPicture.Led2009c3.ordinal()] = 42;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2008g3.ordinal()] = 43;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1936g5jp.ordinal()] = 44;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1936g5na.ordinal()] = 45;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1936g5.ordinal()] = 46;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1936g5in.ordinal()] = 47;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1936g5kr.ordinal()] = 48;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1936g5tw.ordinal()] = 49;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1937t5jp.ordinal()] = 50;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1937t5na.ordinal()] = 51;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1937t5.ordinal()] = 52;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1937t5in.ordinal()] = 53;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1937t5kr.ordinal()] = 54;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1937t5tw.ordinal()] = 55;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2002g5.ordinal()] = 56;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2002g5in.ordinal()] = 57;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2002g5jp.ordinal()] = 58;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2002g5kr.ordinal()] = 59;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2002g5na.ordinal()] = 60;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2002g5tw.ordinal()] = 61;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2003g10.ordinal()] = 62;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2003g10in.ordinal()] = 63;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2003g10jp.ordinal()] = 64;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2003g10kr.ordinal()] = 65;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2003g10na.ordinal()] = 66;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2003g10tw.ordinal()] = 67;
		} catch (NoSuchFieldError e) {}
		try {
			// If the same constant were listed twice, the later write would overwrite the earlier
			// one in its slot, and the earlier number could never be produced. A constant must
			// therefore appear only once for its number to be reachable; Led2003g10b22 is written
			// only here, with 68.
			is[ProductPicture.Led2003g10b22.ordinal()] = 68;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2003g10b22in.ordinal()] = 69;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2004g8.ordinal()] = 70;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2004g8in.ordinal()] = 71;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2004g8jp.ordinal()] = 72;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2004g8kr.ordinal()] = 73;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2004g8na.ordinal()] = 74;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2004g8tw.ordinal()] = 75;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2005r5.ordinal()] = 76;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2005r5in.ordinal()] = 77;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2005r5jp.ordinal()] = 78;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2005r5kr.ordinal()] = 79;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2005r5na.ordinal()] = 80;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2005r5tw.ordinal()] = 81;
		} catch (NoSuchFieldError e) {}
		try {
			// Entries are not in numeric order of the names: Led2106r3 at 82 sits between
			// Led2005r5tw at 81 and Led2006r9na at 83. Only the position in this listing sets the
			// number, so sorting the entries by name would renumber them.
			is[ProductPicture.Led2106r3.ordinal()] = 82;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led2006r9na.ordinal()] = 83;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1836g9.ordinal()] = 84;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1836g9na.ordinal()] = 85;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1836g9jp.ordinal()] = 86;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1836g9kr.ordinal()] = 87;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1836g9in.ordinal()] = 88;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1836g9tw.ordinal()] = 89;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1837r5.ordinal()] = 90;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1837r5na.ordinal()] = 91;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1837r5jp.ordinal()] = 92;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1837r5kr.ordinal()] = 93;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1837r5in.ordinal()] = 94;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1837r5tw.ordinal()] = 95;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1842g3.ordinal()] = 96;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1842g3na.ordinal()] = 97;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1842g3jp.ordinal()] = 98;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1842g3kr.ordinal()] = 99;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1842g3in.ordinal()] = 100;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1842g3tw.ordinal()] = 101;
		} catch (NoSuchFieldError e) {}
		try {
			// A lookup costs one array read: for a constant p, the number is the array element at
			// p.ordinal(). For Led1737r5gu10 that read yields 102, however many constants come
			// before it in the enum.
			is[ProductPicture.Led1737r5gu10.ordinal()] = 102;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1737r5gu10jp.ordinal()] = 103;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1737r5gu10na.ordinal()] = 104;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1737r5gu10tw.ordinal()] = 105;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1737r5gu10in.ordinal()] = 106;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1733g7e12na.ordinal()] = 107;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1733g7e14.ordinal()] = 108;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1733g7e14tw.ordinal()] = 109;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1733g7e14in.ordinal()] = 110;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1733g7e17jp.ordinal()] = 111;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1732g11e26jp.ordinal()] = 112;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1732g11e26kr.ordinal()] = 113;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1732g11e26na.ordinal()] = 114;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1732g11e27.ordinal()] = 115;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1732g11e27tw.ordinal()] = 116;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1732g11e27in.ordinal()] = 117;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1739r5gu10.ordinal()] = 118;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1739r5gu10jp.ordinal()] = 119;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1739r5gu10na.ordinal()] = 120;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1738g7e12na.ordinal()] = 121;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1738g7e14.ordinal()] = 122;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1738g7e17jp.ordinal()] = 123;
		} catch (NoSuchFieldError e) {}
		try {
			// Led1536g5e14eu through Led1650r5gu10kr, numbers 124 to 159, form a run of 36
			// entries. If the loaded enum lacked all of them, each try would catch its own error,
			// and the next entry would still get 160.
			is[ProductPicture.Led1536g5e14eu.ordinal()] = 124;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1536g5e12na.ordinal()] = 125;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1536g5e17jp.ordinal()] = 126;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1536g5e14kr.ordinal()] = 127;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1546g12e27eu.ordinal()] = 128;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1546g12e26na.ordinal()] = 129;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1546g12e26jp.ordinal()] = 130;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1546g12e26kr.ordinal()] = 131;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1545g12e27eu.ordinal()] = 132;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1545g12e26na.ordinal()] = 133;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1545g12e26jp.ordinal()] = 134;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1545g12e26kr.ordinal()] = 135;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1624g9e27eu.ordinal()] = 136;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1624g9e26na.ordinal()] = 137;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1624g9e26jp.ordinal()] = 138;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1624g9e26kr.ordinal()] = 139;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1624g9e14eu.ordinal()] = 140;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1624g9e12na.ordinal()] = 141;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1624g9e17jp.ordinal()] = 142;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1624g9e14kr.ordinal()] = 143;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1622g12e27eu.ordinal()] = 144;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1622g12e26na.ordinal()] = 145;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1622g12e26jp.ordinal()] = 146;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1622g12e26kr.ordinal()] = 147;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1623g12e27eu.ordinal()] = 148;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1623g12e26na.ordinal()] = 149;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1623g12e26jp.ordinal()] = 150;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1623g12e26kr.ordinal()] = 151;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1649c5e14eu.ordinal()] = 152;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1649c5e12na.ordinal()] = 153;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1649c5e17jp.ordinal()] = 154;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1649c5e14kr.ordinal()] = 155;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1650r5gu10eu.ordinal()] = 156;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1650r5gu10na.ordinal()] = 157;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1650r5gu10jp.ordinal()] = 158;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1650r5gu10kr.ordinal()] = 159;
		} catch (NoSuchFieldError e) {}
		try {
			// A constant left at 0 because it is missing from the loaded enum reads the same as a
			// constant that was never listed, so a reader of the table cannot tell which case
			// produced a 0. T2030 gets 160 only if it resolves.
			is[ProductPicture.T2030.ordinal()] = 160;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.G2015.ordinal()] = 161;
		} catch (NoSuchFieldError e) {}
		try {
			// Only NoSuchFieldError is caught. Any other error raised while this block runs
			// escapes as ExceptionInInitializerError, and the field stays unassigned. Later uses
			// of this class then fail with NoClassDefFoundError.
			is[ProductPicture.Icpshc2430il441.ordinal()] = 162;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpslc2430il441.ordinal()] = 163;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Pwic034c1000p.ordinal()] = 164;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Pwic012v24p.ordinal()] = 165;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Pwid012v24p.ordinal()] = 166;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Pg2zbid12c0400p.ordinal()] = 167;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.G2zbid036c1050p.ordinal()] = 168;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Pg2zbid009c0330p.ordinal()] = 169;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpshc2410euil1.ordinal()] = 170;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpslc2410nail1.ordinal()] = 171;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpshc2410cnil1.ordinal()] = 172;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpslc2410jpil1.ordinal()] = 173;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpshc2430nail1.ordinal()] = 174;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpshc2430euil1.ordinal()] = 175;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpshc2430cnil1.ordinal()] = 176;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpslc2430jpil1.ordinal()] = 177;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpshc2410euil2.ordinal()] = 178;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpshc2430euil2.ordinal()] = 179;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpslc2430nail2.ordinal()] = 180;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Icpslc2410nail2.ordinal()] = 181;
		} catch (NoSuchFieldError e) {}
		try {
			// Numbers here range from 1 to 308, so every filled slot is positive, and a test for
			// non-zero separates listed constants from unlisted ones. T1820 takes 182.
			is[ProductPicture.T1820.ordinal()] = 182;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.T1827.ordinal()] = 183;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.T1828.ordinal()] = 184;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.T1829.ordinal()] = 185;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1736g9e26jp.ordinal()] = 186;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1736g9e26kr.ordinal()] = 187;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1736g9e26na.ordinal()] = 188;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1736g9e27.ordinal()] = 189;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1736g9e27tw.ordinal()] = 190;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1736g9e27in.ordinal()] = 191;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1805e22eu.ordinal()] = 192;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1805e22na.ordinal()] = 193;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1805e22jp.ordinal()] = 194;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1835c6.ordinal()] = 195;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1835c6na.ordinal()] = 196;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1835c6jp.ordinal()] = 197;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1835c6kr.ordinal()] = 198;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1835c6in.ordinal()] = 199;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.Led1835c6tw.ordinal()] = 200;
		} catch (NoSuchFieldError e) {}
		try {
			// To add a constant without disturbing the table, append it after E2314 with 309;
			// every existing number stays the same, and L1527 keeps 201.
			is[ProductPicture.L1527.ordinal()] = 201;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.L1528.ordinal()] = 202;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.L1529.ordinal()] = 203;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1524.ordinal()] = 204;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1810.ordinal()] = 205;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1525.ordinal()] = 206;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1745.ordinal()] = 207;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1744.ordinal()] = 208;
		} catch (NoSuchFieldError e) {}
		try {
			// Ictcg1 sits among E-prefixed entries at 209. As elsewhere, its neighbors' names have
			// no bearing on its number, which comes from its place in the listing alone.
			is[ProductPicture.Ictcg1.ordinal()] = 209;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1746.ordinal()] = 210;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1526.ordinal()] = 211;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1603.ordinal()] = 212;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1706.ordinal()] = 213;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1703.ordinal()] = 214;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2021.ordinal()] = 215;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2022.ordinal()] = 216;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1752140.ordinal()] = 217;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1757140.ordinal()] = 218;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1743.ordinal()] = 219;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1766.ordinal()] = 220;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1812.ordinal()] = 221;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1841.ordinal()] = 222;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1842.ordinal()] = 223;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2001.ordinal()] = 224;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2002.ordinal()] = 225;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E1836.ordinal()] = 226;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2006.ordinal()] = 227;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2007.ordinal()] = 228;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2112.ordinal()] = 229;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2003.ordinal()] = 230;
		} catch (NoSuchFieldError e) {}
		try {
			// The S-prefixed run from S1 at 231 to S42white at 275 covers 45 consecutive numbers.
			// Removing one entry from the middle without renumbering leaves a gap that is harmless
			// for the table itself, because that number would simply never be produced.
			is[ProductPicture.S1.ordinal()] = 231;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S11black.ordinal()] = 232;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S11white.ordinal()] = 233;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S12.ordinal()] = 234;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S12black.ordinal()] = 235;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S12white.ordinal()] = 236;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S13.ordinal()] = 237;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S13black.ordinal()] = 238;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S13white.ordinal()] = 239;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S14.ordinal()] = 240;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S14black.ordinal()] = 241;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S14white.ordinal()] = 242;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S17.ordinal()] = 243;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S17black.ordinal()] = 244;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S17white.ordinal()] = 245;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S18.ordinal()] = 246;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S18black.ordinal()] = 247;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S18white.ordinal()] = 248;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S19.ordinal()] = 249;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S23.ordinal()] = 250;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S23black.ordinal()] = 251;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S23white.ordinal()] = 252;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S27.ordinal()] = 253;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S27lunarwhite.ordinal()] = 254;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S27shadow.ordinal()] = 255;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S3.ordinal()] = 256;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S31.ordinal()] = 257;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S5.ordinal()] = 258;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S6.ordinal()] = 259;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S9.ordinal()] = 260;
		} catch (NoSuchFieldError e) {}
		try {
			// Zp120 at 261 breaks into the S-prefixed names. Its number, like every other, is set
			// by its position in the listing, not by its name.
			is[ProductPicture.Zp120.ordinal()] = 261;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S21.ordinal()] = 262;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S20.ordinal()] = 263;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S29.ordinal()] = 264;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S29black.ordinal()] = 265;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S29white.ordinal()] = 266;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S30.ordinal()] = 267;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S30black.ordinal()] = 268;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S30white.ordinal()] = 269;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S33.ordinal()] = 270;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S33black.ordinal()] = 271;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S33white.ordinal()] = 272;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S42.ordinal()] = 273;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S42black.ordinal()] = 274;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.S42white.ordinal()] = 275;
		} catch (NoSuchFieldError e) {}
		try {
			// Led2102g3 at 276 shows the listing is not grouped by prefix: this Led entry follows
			// the S entries and comes before a run of E entries numbered 277 to 292.
			is[ProductPicture.Led2102g3.ordinal()] = 276;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2204.ordinal()] = 277;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2217.ordinal()] = 278;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2209.ordinal()] = 279;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2214.ordinal()] = 280;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2240.ordinal()] = 281;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2207.ordinal()] = 282;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2218.ordinal()] = 283;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2205.ordinal()] = 284;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2219.ordinal()] = 285;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2201.ordinal()] = 286;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2134.ordinal()] = 287;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2212.ordinal()] = 288;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2213.ordinal()] = 289;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2211.ordinal()] = 290;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2013.ordinal()] = 291;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2202.ordinal()] = 292;
		} catch (NoSuchFieldError e) {}
		try {
			// L2207 gets 293 because every entry uses a literal number, so no number depends on
			// how many earlier writes succeeded. A missing constant earlier in the list does not
			// shift L2207 down to 292.
			is[ProductPicture.L2207.ordinal()] = 293;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.L2208.ordinal()] = 294;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.L2205.ordinal()] = 295;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.L2112.ordinal()] = 296;
		} catch (NoSuchFieldError e) {}
		try {
			// Led2104r3 at 297 and Led2106r3 at 82 are distinct constants despite their similar
			// names, and each writes its own slot.
			is[ProductPicture.Led2104r3.ordinal()] = 297;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2206.ordinal()] = 298;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2220.ordinal()] = 299;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2221.ordinal()] = 300;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2222.ordinal()] = 301;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2223.ordinal()] = 302;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2224.ordinal()] = 303;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2225.ordinal()] = 304;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2226.ordinal()] = 305;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2489.ordinal()] = 306;
		} catch (NoSuchFieldError e) {}
		try {
			is[ProductPicture.E2490.ordinal()] = 307;
		} catch (NoSuchFieldError e) {}
		try {
			// E2314 takes 308, the highest number in the table. When every listed constant is
			// present, the table therefore holds exactly 308 non-zero slots.
			is[ProductPicture.E2314.ordinal()] = 308;
		} catch (NoSuchFieldError e) {}
		// The filled local array goes into the final field only after all writes finish, so the
		// field never refers to a half-filled table. Class initialization runs once per class
		// loader under the JVM's initialization lock. Other threads that first touch this class
		// wait for it and then see the finished array.
		$SwitchMap$com$ikea$system2$domain$model$autogen$ProductPicture = is;
	}
}
