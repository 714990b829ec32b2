/*
 * Two field-less event values that differ only by object identity.
 */
package consent;

public final class RegionSyncState implements ConsentEvent {
    public static final RegionSyncState idle = new RegionSyncState();
    public static final RegionSyncState done = new RegionSyncState();

}
