/*
 * Displays an article as HTML blocks in a RecyclerView, backed by ArticleFragmentVM, which is
 * created with the newsItemId navigation argument. Separate observer classes that receive the
 * fragment handle the article LiveData and the UI state, and pull-to-refresh goes to
 * ArticleRefreshListener. The adapter, toast and dialog fields are public, so such helpers can use
 * them. A debounced tap on the overlap layout either sets the command flow to Idle or shows a
 * network error toast. The toast and dialog fields hold the instances currently shown so they can
 * be cancelled or dismissed later.
 */
package ua.com.wl.presentation.screens.article

import app.extensions.backStackEntryOf
import app.extensions.titleOf
import app.extensions.onClickDebounce
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.fragment.BaseDataBindingFragment
import app.perf.monitor.PerfMonitored
import app.perf.monitor.factory.ViewModelCreator
import app.auth.core.Marker
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import article.screen.ArticleFragmentArgs
import article.screen.ArticleObserver
import article.screen.ArticleRefreshListener
import article.screen.ArticleStateObserver
import article.screen.ArticleStatus
import app.ui.adapters.HtmlAdapter
import app.ui.binding.ArticleBinding
import app.extensions.openUrl
import app.extensions.showToast
import app.extensions.toolbarContent
import com.afollestad.materialdialogs.MaterialDialog
import androidx.lifecycle.lifecycleScope
import app.extensions.appContext
import app.extensions.bindingRestored
import app.extensions.isNetworkAvailable
import app.extensions.secondsToMillis
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R

@PerfMonitored
class ArticleFragment : BaseDataBindingFragment<ArticleBinding, ArticleFragmentVM>(), MenuProvider, Marker {


    override fun getViewModelId(): Int = BR.viewModel

    /**
     * createViewModel reads this, so it must be assigned before then or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewModelFactories: ViewModelCreator

    /**
     * Holds the last toast from showToast, which is passed the previous one; onDestroyView cancels
     * it so it does not outlive the view.
     */
    var toast: Toast? = null
    @JvmField
    var dialog: MaterialDialog? = null

    override fun getConfig(): MenuItemConfig =
        toolbarContent {
            setTitleRes { R.drawable.ic_nav_back }
            setTitle { (this@ArticleFragment).backStackEntryOf()?.let { it.titleOf() } }
            setClickListener {
                View.OnClickListener { findNavController().navigateUp() }
            }
        }

    override fun createViewModel(savedInstanceState: Bundle?, binding: ArticleBinding) =
        binding.run {
            // The factory gets a Bundle holding the article id under news_item_id, so the view
            // model is keyed to the item navigated to; the provider scopes it to this fragment.
            ViewModelProvider(this@ArticleFragment, viewModelFactories.createDefault(Bundle().apply {
                putInt("news_item_id", navArgs.newsItemId)
            })).get(ArticleFragmentVM::class.java)
        }

    companion object {

        const val NO_ID = 0
    }

    /**
     * Read lazily from the fragment's arguments on first access; it throws if the fragment has no
     * arguments.
     */
    private val navArgs: ArticleFragmentArgs by navArgs()

    /**
     * Created once per fragment instance, so it outlives view recreation. Link taps open the URL
     * with requireContext, which throws if the fragment is detached.
     */
    @JvmField
    val adapter = HtmlAdapter().apply {
        listener = object : HtmlAdapter.OnLinkClickListener {
            override fun onLinkClick(url: String) {
                openUrl(requireContext(), url)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // binding is nullable, so all of this view setup is skipped when it is null.
        binding?.run {

            refreshLayout?.setOnRefreshListener(ArticleRefreshListener(this@ArticleFragment))

            // the trailing number is the default-argument mask
            overlapLayout?.let {
                it.onClickDebounce(secondsToMillis(1), 0L, false, (this@ArticleFragment).lifecycleScope, {

                    when {
                        // Online, the command flow is set to Idle, which collects the bonuses. Otherwise a
                        // network error toast is shown and replaces the stored toast.
                        isNetworkAvailable((this@ArticleFragment).appContext()) -> this@ArticleFragment.viewModel?.commandFlow?.value = ArticleStatus.Idle.INSTANCE
                        else -> toast = showToast(toast, requireContext(), getString(R.string.alert_network_connection_error))
                    }
                })
            }
        }

        // This block is skipped when bindingRestored is true, so the adapter and both observers
        // are attached only in the other case. The observers are bound to the fragment's own
        // lifecycle rather than the view's.
        if (!bindingRestored) {

            binding?.recyclerView?.adapter = adapter

            viewModel?.apply {

                articleLiveData?.observe(this@ArticleFragment, ArticleObserver(this@ArticleFragment))
                uiState?.observe(this@ArticleFragment, ArticleStateObserver(this@ArticleFragment))
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_article

    fun dismissDialog() {

        dialog?.dismiss()
    }


    override fun onDestroyView() {

        // Cancels a toast that is still showing before the view is torn down; a null toast is
        // skipped.
        toast?.cancel()

        super.onDestroyView()
    }
}
