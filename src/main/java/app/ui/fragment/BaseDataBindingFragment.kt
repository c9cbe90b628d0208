/*
 * Inflates a data-binding layout, then builds a view model from that binding and forwards
 * lifecycle callbacks to it. onCreateView fills binding. onViewCreated then creates the view
 * model, registers it as a lifecycle observer and binds it into the layout. Callbacks on the way
 * up reach the view model after super, and those on the way down reach it before super. onStart
 * also calls loadData.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is a data-binding layout: it inflates [getLayoutId], creates the view model
 * once the view exists, binds it to the variable [getViewModelId] and forwards every lifecycle
 * callback to it.
 */
abstract class BaseDataBindingFragment<B : ViewDataBinding, VM : FragmentLifecycleViewModel> : Fragment() {

    @JvmField
    var binding: B? = null

    /**
     * Null until onViewCreated creates it; the ?. calls forward nothing before then.
     */
    @JvmField
    var viewModel: VM? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    /** The binding variable id of the view model in the layout. */
    abstract fun getViewModelId(): Int

    abstract fun createViewModel(savedInstanceState: Bundle?, binding: B): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val viewModel = createViewModel(savedInstanceState, binding)
        this.viewModel = viewModel
        lifecycle.addObserver(viewModel)
        // Layout LiveData follows the view's lifecycle, so its observers stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(getViewModelId(), viewModel)
        // Applies the bound values now, before the view model's onViewCreated runs.
        binding.executePendingBindings()
        viewModel.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        viewModel?.onStart()
        viewModel?.loadData()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.onResume()
    }

    override fun onPause() {
        // The view model is told before super, the reverse of the order used on the way up.
        viewModel?.onPause()
        super.onPause()
    }

    override fun onStop() {
        viewModel?.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        viewModel?.onDestroyView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        viewModel?.onDestroy()
        super.onDestroy()
    }
}
