/*
 * Handles marker-click binder calls by updating a MapFragment's selection. For code 1, it reaches
 * the fragment through the listener field a and clears the old selection. It then reads the
 * marker's tag as an Int id and either leaves the selection cleared or stores, shows and forwards
 * the id to the view model. Finally it replies with no exception and the value 1.
 */
package b.g.a.c.j.g

import android.os.Parcel
import android.os.RemoteException
import app.establishments.map.MapFragment
import app.establishments.map.MapMarkerClickCallback
import b.g.a.c.f.d_2
import b.g.a.c.h.k.e_2
import b.g.a.c.h.k.f_2
import com.google.android.gms.maps.model.RuntimeRemoteException
import java.util.Objects
import ua.com.wl.presentation.screens.establishments.map.MapFragmentVM

abstract class l_2 :
    e_2(
        "com.google.android.gms.maps.internal.IOnMarkerClickListener"
    ),
    k_2 {
    /**
     * Any code other than 1 returns false without reading data or writing a reply.
     */
    final override fun l(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
        if (code == 1) {
            val marker = b.g.a.c.h.k.k_2.m(data.readStrongBinder())
            val listener = (this as b.g.a.c.j.l_2).a
            Objects.requireNonNull(marker, "null reference")
            val fragment: MapFragment = (listener as MapMarkerClickCallback).fragment
            fragment.clearSelection()
            val tag: Any? = try {
                d_2.r(marker.i())
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
            // The marker's tag holds the id; 0 only clears the selection
            val id = tag as Int
            if (id == 0) {
                fragment.clearSelection()
            } else {
                // The id is stored on the fragment first because the view model call reads it back
                // from there.
                fragment.selectedId = id
                fragment.setSelectionVisible(true)
                val viewModel = fragment.viewModel as MapFragmentVM?
                viewModel?.selectEstablishment(fragment.selectedId)
            }
            reply.writeNoException()
            f_2.a
            // The click is always reported as consumed
            reply.writeInt(1)
            return true
        }
        return false
    }
}
