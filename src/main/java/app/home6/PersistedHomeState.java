/*
 * Value holder for a saved home: a hub name plus two lists kept as Object. It is compared and
 * hashed field by field, so two states with equal contents are equal.
 */
package app.home6;

import java.util.List;

/************************************************************************
 * Saved home state: hub name, rooms and scenes.
 */
public final class PersistedHomeState {
    public static final DashboardStateMapper SERIALIZER = DashboardStateMapper.INSTANCE;

    public final String hubName;
    public final Object rooms;
    public final Object scenes;

    /**
     * The argument order is rooms, then scenes, then hubName; the second list is stored as scenes.
     */
    public PersistedHomeState(List rooms, List objects, String hubName) {
        this.hubName = hubName;
        this.rooms = rooms;
        this.scenes = objects;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersistedHomeState)) return false;

        PersistedHomeState other = (PersistedHomeState) o;

        // equals and hashCode call methods on this object's three fields, so none of them may be
        // null.
        if (!hubName.equals(other.hubName)) return false;
        if (!rooms.equals(other.rooms)) return false;
        if (!scenes.equals(other.scenes)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with the multiplier 31, over the same fields that equals
        // compares.
        int result = hubName.hashCode();
        result = 31 * result + rooms.hashCode();
        result = 31 * result + scenes.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "PersistedHomeState(hubName=" + hubName + ", rooms=" + rooms + ", scenes=" + scenes + ")";
    }

}
