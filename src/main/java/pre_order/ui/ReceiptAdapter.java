/*
 * Lists pre-order receipt entries, inflating one row layout per holder. Each row gets a debounced
 * tap that reports the bound receipt through notifyItemClick.
 */
package pre_order.ui;

import app.extensions.AppExtensions;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.preorder.offer.PreOrderReceiptDto;

import app.ui.adapters.BaseListAdapter;

import app.ui.viewholder.LifecycleViewHolder;


import io.uployal.barleyandhops.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.wl.presentation.screens.pre_order.PreOrderReceiptItemClickKt;

public final class ReceiptAdapter extends BaseListAdapter {

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ReceiptViewHolder(AppExtensions.inflate(parent, R.layout.item_pre_order_receipt));
	}

	/**
	 * Public callback taking an Integer; nothing in this class assigns or calls it.
	 */
	public Function1<? super Integer, Unit> itemClickListener;

	public final class ReceiptViewHolder extends LifecycleViewHolder {
		public ReceiptViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void onBindItem(Object item) {
			PreOrderReceiptDto receipt = (PreOrderReceiptDto) item;
			// The debounce window is one second, converted to milliseconds, and the click handling
			// is tied to the holder's lifecycle.
			AppExtensions.onClickDebounce(rootView, AppExtensions.secondsToMillis(1), 0L, false, lifecycle, continuation -> {
				PreOrderReceiptItemClickKt.notifyItemClick(ReceiptAdapter.this, receipt);
				return Unit.INSTANCE;
			});
		}
	}
}
