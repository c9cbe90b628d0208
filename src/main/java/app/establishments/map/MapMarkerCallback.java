package app.establishments.map;

import b.g.a.c.j.GoogleMap;

/**
 * Map marker callback that holds the map fragment it works with.
 */
public final class MapMarkerCallback implements GoogleMap.b_3 {
    public final MapFragment fragment;

    public MapMarkerCallback(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }
}
