/*
 * Request manager subclass that makes every request builder an AppRequestBuilder and every applied
 * options object an AppRequestOptions. j builds the builder from the inherited h and i, with this
 * manager and the resource class, and both asDrawable and k go through j.
 */
package app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public class GlideRequestManager extends b.d.a.i_2 {

    public GlideRequestManager(b.d.a.c_2 glide, b.d.a.n.l_2 lifecycle, b.d.a.n.q treeNode,
                               Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public b.d.a.h_2 j(@NonNull Class cls) {
        return new AppRequestBuilder<>(this.h, this, cls, this.i);
    }

    @Override
    public b.d.a.h_2 k() {
        return (AppRequestBuilder) j(Bitmap.class).G_2(g);
    }

    public b.d.a.h_2 asDrawable() {
        return (AppRequestBuilder) j(Drawable.class);
    }

    @Override
    public void o(@NonNull b.d.a.q.e_2 requestOpticons) {
        if (!(requestOpticons instanceof AppRequestOptions)) {
            // Options of any other type are first copied into a new AppRequestOptions via F, so
            // super.o only receives that type.
            requestOpticons = new AppRequestOptions().F(requestOpticons);
        }
        super.o(requestOpticons);
    }
}
