/*
 * Keeps a reference to the map fragment for the callback it implements; its body declares no
 * methods.
 */
package app.establishments.map;

import b.g.a.c.j.GoogleMap;

public final class MapStateCallback implements GoogleMap.c_2 {
    public final MapFragment fragment;

    public MapStateCallback(MapFragment mapFragment) {
        this.fragment = mapFragment;
    }
}
