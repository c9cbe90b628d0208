package app.coupon.list;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class CouponCornerTreatment extends EdgeTreatment {
    public final float radius;

    public CouponCornerTreatment(float f) {
        this.radius = f;
    }

    // Cuts a half-circle notch of the given radius into the edge at its centre.
    @Override // com.google.android.material.shape.EdgeTreatment
    public void getEdgePath(float f, float f2, float f3, ShapePath shapePath) {
        float f4 = this.radius;
        // The arc box spans f2±radius across and ±radius vertically, sweeping 180° back. With
        // radius 10 and f2 50, the notch runs from x=40 to x=60.
        shapePath.addArc(f2 - f4, -f4, f2 + f4, f4, 180.0f, -180.0f);
    }
}
