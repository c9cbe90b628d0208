/*
 * Timer task that posts an ImageUpdateRunnable to the UI thread of the Activity owning the image
 * view. Any other context type throws ClassCastException.
 */
package app.ui.binding2

import android.app.Activity
import android.widget.ImageView
import app.notification.dto.NotificationResponse
import java.util.TimerTask

class ImageRefreshTask(private val imageView: ImageView, private val updateListener: NotificationResponse) : TimerTask() {

    override fun run() {
        (imageView.context as Activity).runOnUiThread(ImageUpdateRunnable(imageView, updateListener))
    }
}
