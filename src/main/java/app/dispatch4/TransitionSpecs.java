package app.dispatch4;

import S0.a_2;

/**
 * Each spec is built once at class load and shared by every reader, so it must not carry
 * per-screen state.
 */
public abstract class TransitionSpecs {
    public static final a_2 enterSpec = new a_2(1029368430, ScheduleListItem.topText, false);
    public static final a_2 exitSpec = new a_2(823343959, ScheduleListItem.description, false);
    public static final a_2 popEnterSpec = new a_2(-1892253517, ScheduleListItem.button, false);
    public static final a_2 popExitSpec = new a_2(-1217331146, ScheduleListItem.startLabel, false);
    public static final a_2 sharedSpec = new a_2(-1003714060, ScheduleListItem.endLabel, false);
}
