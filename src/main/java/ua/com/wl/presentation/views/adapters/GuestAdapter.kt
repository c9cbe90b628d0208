/*
 * Shows a list of guest strings, each row watching one shared shop stream and reporting taps
 * through a callback. The stream is built once per adapter, every holder receives that same
 * LiveData, and each bind attaches an observer tied to the holder's lifecycle.
 */
package ua.com.wl.presentation.views.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.RecyclerView
import app.cart.Shop
import app.data.repository.ProductRepository
import app.extensions.inflate
import app.extensions.getNullData as nullFlow
import app.extensions.onClickDebounce
import app.model.CoroutineDispatchers
import app.ui.adapters.BaseListAdapter
import app.ui.adapters.GuestSelectionObserver
import app.ui.binding.ItemGuestBinding
import app.ui.viewholder.LifecycleViewHolder
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.flatMapLatest
import ua.com.wl.data.properties.Configurator

class GuestAdapter(
    private val shopsInteractor: ProductRepository,
    private val configurator: Configurator
) : BaseListAdapter<Any, GuestAdapter.GuestItemViewHolder>() {

    /**
     * Built once at construction: each new summary replaces the previous product subscription
     * through flatMapLatest, so only the latest shopId is followed, collected on the IO
     * dispatcher.
     */
    private val liveShops = shopsInteractor
        .observeSummary(configurator.isShopChainSupported, configurator.isPendingShopAllowed)
        .flatMapLatest {
            // A null summary switches to nullFlow instead of querying any product.
            if (it == null) nullFlow() else shopsInteractor.observeProduct(it.shopId)
        }
        .asLiveData(CoroutineDispatchers.ioDispatcher)

    /**
     * Receives the tapped row's string; while null, taps do nothing.
     */
    var onGuestClick: ((String) -> Unit)? = null

    /** Replaces the guest counts shown. */
    fun submitItems(items: List<String>) = setItems(items, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuestItemViewHolder = GuestItemViewHolder(
        parent.inflate(R.layout.item_guest),
        liveShops
    )

    inner class GuestItemViewHolder(
        itemView: View,
        private val liveShop: LiveData<Shop?>
    ) : LifecycleViewHolder<ItemGuestBinding, Any>(itemView) {

        override fun onBindItem(value: Any) {
            // Bound values must be Strings; anything else fails this cast.
            val item = value as String
            liveShop.observe(lifecycleOwner, GuestSelectionObserver(item, this))
            binding.root.onClickDebounce(scope = lifecycle) { onGuestClick?.invoke(item) }
            binding.executePendingBindings()
        }
    }
}
