/*
 * Shows a paged list of Shop rows bound through a data-binding layout whose handler is the row's
 * view holder. All holders share the adapter's one location LiveData, so a single update reaches
 * every row. A debounced click on a row passes its Shop to onItemClick.
 */
package ua.com.wl.presentation.screens.establishments.shops

import app.extensions.inflate
import app.extensions.onClickDebounce
import app.extensions.secondsToMillis
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.Dispatchers
import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.cart.Shop
import app.databinding.ShopItemBindingBase
import app.model.ShopDiffCallback
import app.ui.adapters.PagingListAdapter
import app.ui.viewholder.LifecycleViewHolder
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R

@Suppress("UNCHECKED_CAST")
class ShopsAdapter : PagingListAdapter<Shop, ShopsAdapter.ShopItemViewHolder>(ShopDiffCallback.INSTANCE as DiffUtil.ItemCallback<Shop>, Dispatchers.Main, Dispatchers.Default, 0) {

    /**
     * This is read at click time, so it can be set after rows are bound. While it is null, clicks
     * do nothing.
     */
    var onItemClick: ((Shop) -> Unit)? = null

    /**
     * The same instance is handed to every holder created in onCreateViewHolder.
     */
    val location = MutableLiveData<Location>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopItemViewHolder {
        return ShopItemViewHolder(parent.inflate(R.layout.item_shop), location)
    }

    inner class ShopItemViewHolder(itemView: View, liveLocation: LiveData<Location>) :
        LifecycleViewHolder<ShopItemBindingBase, Shop>(itemView), LifecycleObserver {

        @JvmField val location: LiveData<Location> = liveLocation

        override fun onBindItem(item: Shop) {
            binding.setVariable(BR.handler, this)
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show the previous shop.
            binding.executePendingBindings()
            // Forwards clicks on the row to onItemClick
            rootView.onClickDebounce(secondsToMillis(1), 0L, false, lifecycle, { onItemClick?.invoke(item) })
        }
    }
}
