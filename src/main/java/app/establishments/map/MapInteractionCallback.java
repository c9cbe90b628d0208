/*
 * Stores the map fragment and a map instance for the callback it implements; the class body only
 * keeps these two references.
 */
package app.establishments.map;

import b.g.a.c.j.GoogleMap;

public final class MapInteractionCallback implements GoogleMap.a {
    public final MapFragment fragment;
    public final GoogleMap map;

    public MapInteractionCallback(MapFragment mapFragment, GoogleMap googleMap) {
        this.fragment = mapFragment;
        this.map = googleMap;
    }
}
