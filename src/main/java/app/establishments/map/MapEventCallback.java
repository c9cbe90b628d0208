package app.establishments.map;

import b.g.a.c.j.GoogleMap;

/**
 * Map event callback that holds its map fragment.
 */
public final class MapEventCallback implements GoogleMap.d_2 {
    public final MapFragment fragment;

    public MapEventCallback(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }
}
