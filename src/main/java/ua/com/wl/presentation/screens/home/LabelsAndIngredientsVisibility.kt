/*
 * Hides the labels layout without keeping its space, while the ingredients text stays in place but
 * unseen.
 */
package ua.com.wl.presentation.screens.home

import android.view.View

object LabelsAndIngredientsVisibility : (View, View) -> Unit {

    override fun invoke(labelsLayout: View, ingredientsTextView: View) {
        labelsLayout.visibility = View.GONE
        ingredientsTextView.visibility = View.INVISIBLE
    }
}
