package marker;

import H.v0_2;

/**
 * Has no members; only its class and v0_2 type distinguish it.
 */
public class EmptyMarkerB implements v0_2 {}
