/*
 * Lets the user choose whether they will wait for an operator's callback. The work runs in the
 * fragment's lifecycle scope after the shop is fetched. Two fixed options are built, and the one
 * matching the shop's working-hours callback setting is preselected. On a pick, the chosen
 * callback is wrapped as a PreOrderFormField and passed to URLWhitelist.X3 together with the view
 * model's uiEvents.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.data.preorder.OperatorCallbackWrapper
import ordering.support.PreOrderFormField
import com.google.firebase.perf.util.URLWhitelist
import io.uployal.barleyandhops.R
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback

internal fun OrderingFragment.showOperatorCallDialog(v: View) {
    lifecycleScope.launch {
        // If there is no view model or no shop, the coroutine ends without showing a dialog.
        val viewModel = viewModel ?: return@launch
        val shop = viewModel.fetchShop() ?: return@launch
        val context = requireContext()
        val callbacks = listOf(
            OperatorCallbackWrapper(
                name = context.getString(R.string.ordering_text_operator_call_waiting),
                operatorCallback = PreOrderOperatorCallback.WAITING,
            ),
            OperatorCallbackWrapper(
                name = context.getString(R.string.ordering_text_operator_call_not_waiting),
                operatorCallback = PreOrderOperatorCallback.NOT_NEED,
            ),
        )
        // This is -1 when no option matches, for example when the shop has no operatorCallback
        // set.
        val selectedOperatorCallbackIndex = callbacks.indexOfFirst {
            it.operatorCallback == shop.workingHours?.operatorCallback
        }
        if (callbacks.isNotEmpty()) {
            showDeliveryTypeDialog(
                title = getString(R.string.ordering_tip_select_operator_call),
                selectedIndex = selectedOperatorCallbackIndex,
                items = callbacks.map { it.name }
            ) { _, which, _ ->
                this@showOperatorCallDialog.viewModel?.uiEvents?.let {
                    URLWhitelist.X3(
                        it,
                        PreOrderFormField.OperatorCallback(
                            operatorCallback = callbacks[which].operatorCallback,
                        )
                    )
                }
            }
        }
    }
}
