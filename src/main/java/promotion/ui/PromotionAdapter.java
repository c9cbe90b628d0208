/*
 * Promotion paging adapter passing three nulls and zero to its base.
 */
package promotion.ui;

import app.ui.adapters.PagingListAdapter;

/**
 * Adapter for paging items
 */
public final class PromotionAdapter extends PagingListAdapter {

	protected PromotionAdapter() {
		super(null, null, null, 0);
	}
}
