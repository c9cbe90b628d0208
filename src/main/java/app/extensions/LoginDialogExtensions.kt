/*
 * Builds and shows a modal dialog that offers login to a user who has not registered, and adds two
 * thin overloads: one shows the dialog over the receiving Activity, the other sets up a list with
 * float paddings. Each of the dialog's two buttons gets its own listener object: the positive one
 * is built around the caller's handler, and the negative one is given the dialog itself.
 */
@file:JvmName("AppExtensions")
@file:JvmMultifileClass

package app.extensions

import android.app.Activity
import android.app.Dialog
import androidx.recyclerview.widget.RecyclerView
import app.model.AlertDialogClickListener
import app.model.ClickHandlerListener
import com.google.android.material.textview.MaterialTextView
import io.uployal.barleyandhops.R

fun showLoginDialog(context: Activity, handler: () -> Unit) {
    val dialog = Dialog(context)
    // Back and taps outside do not close the dialog, so the user leaves it only through its two
    // buttons.
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.login_without_registration_dialog)
    dialog.findViewById<MaterialTextView>(R.id.login_without_registration_positive_btn)
        .setOnClickListener(
            ClickHandlerListener(
                handler
            )
        )
    dialog.findViewById<MaterialTextView>(R.id.login_without_registration_negative_btn)
        .setOnClickListener(
            AlertDialogClickListener(dialog)
        )
    val window = dialog.window
    window?.setBackgroundDrawableResource(R.drawable.background_layout_clickable)
    dialog.show()
}

/** [showLoginDialog] over this activity: the positive button runs [handler]. */
@JvmName("showLoginDialogOver")
fun Activity.showLoginDialog(handler: () -> Unit) = showLoginDialog(this, handler)

/** [setupRecyclerView] with paddings read as dimensions (px). */
fun RecyclerView.setupRecyclerView(paddingVertical: Float, paddingHorizontal: Float, paddingBottom: Float) =
    setupRecyclerView(paddingVertical.toInt(), paddingHorizontal.toInt(), paddingBottom.toInt())
