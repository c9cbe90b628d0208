/*
 * Binding adapters for image views: one draws a barcode sized to the view after layout, the other
 * passes the value string to ImageLoader with default options.
 */
package app.ui.binding2;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import app.extensions.AppExtensions;
import app.model.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import ua.com.wl.data.properties.Configurator;

public final class ImageBindingAdapters {

   public static final void setBarcodeImage(AppCompatImageView view, int requiredWidth, int requiredHeight, Configurator.BarcodeFormat barcodeFormat, String value) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(barcodeFormat, "barcodeFormat");
      if (view.getViewTreeObserver().isAlive()) {
         // The listener removes itself first, so each call builds the bitmap once, and it skips a
         // view that still measures zero in either dimension.
         view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
               view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
               int actualWidth = view.getWidth();
               int actualHeight = view.getHeight();
               if (actualWidth > 0 && actualHeight > 0) {
                  view.setImageBitmap(AppExtensions.createBarcodeBitmap(actualWidth, actualHeight, requiredWidth, requiredHeight, barcodeFormat, value));
               }
            }
         });
         // Schedules a layout pass so the listener gets a callback; when the observer is not
         // alive, nothing is drawn.
         view.requestLayout();
      }

   }

   public static final void loadImage(AppCompatImageView view, String value) {
      Intrinsics.checkNotNullParameter(view, "view");
      ImageLoader.loadImageOrDefault$default(view, value, 0, 0, 0, null, 60);
   }
}
