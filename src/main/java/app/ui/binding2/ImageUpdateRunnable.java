/*
 * Runnable that hides the given image view and records the notification's id in the shared
 * NotificationTypeMapping.hiddenIds set, where a repeated id is stored once.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.notification.dto.NotificationResponse;

public final class ImageUpdateRunnable implements Runnable {

   public final ImageView view;
   public final NotificationResponse item;

   @Override
   public final void run() {
      view.setVisibility(View.GONE);
      NotificationTypeMapping.hiddenIds.add(item.getNotificationId());
   }

   public ImageUpdateRunnable(ImageView view, NotificationResponse item) {
      this.view = view;
      this.item = item;
   }
}
