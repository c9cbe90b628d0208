/*
 * Reacts to each pre-order details update by loading its receipt items into the fragment's receipt
 * adapter and showing the products list. When the details are null or carry no items, it hides
 * that list instead. The binding is read on every call and may be null, in which case only the
 * adapter changes.
 */
package pre_order.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.PreOrderFragmentBinding;

import app.preorder.offer.PreOrderReceiptDto;
import app.api.response.order.preorder.PreOrderDetails;

import app.ui.adapters.BaseListAdapter;

import java.util.List;

import ua.com.wl.presentation.screens.pre_order.PreOrderFragment;

/**
 * Observes pre-order details for [PreOrderFragment] and shows its receipt items
 */
public final class PreOrderReceiptObserver implements Observer {
	public final PreOrderFragment fragment;

	public PreOrderReceiptObserver(PreOrderFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object it) {
		PreOrderDetails details = (PreOrderDetails) it;
		View view = null;
		List<PreOrderReceiptDto> list;
		if (details == null) {
			list = null;
		} else {
			list = details.getReceiptItems();
		}
		if (list != null && !list.isEmpty()) {
			BaseListAdapter.setItemsDefault(fragment.receiptAdapter, list, false, 2, null);
			PreOrderFragmentBinding binding = (PreOrderFragmentBinding) fragment.binding;
			if (binding != null) {
				view = binding.productsRecyclerView;
			}
			if (view != null) {
				view.setVisibility(View.VISIBLE);
			}
		} else {
			// On this path the adapter is not cleared, so items from an earlier update stay in it
			// while the list is hidden.
			PreOrderFragmentBinding binding = (PreOrderFragmentBinding) fragment.binding;
			if (binding != null) {
				view = binding.productsRecyclerView;
			}
			if (view != null) {
				view.setVisibility(View.GONE);
			}
		}
	}
}
