/*
 * Shows FAQ entries in a RecyclerView, parsed with Gson from a bundled raw JSON resource, and
 * provides a toolbar whose click pops the back stack. onCreateView creates the binding that
 * onViewCreated reads, so it must run first. The JSON is read and parsed on the IO dispatcher, and
 * the result is handed to the adapter after returning to the lifecycle scope's context.
 */
package ua.com.wl.presentation.screens.faq

import app.extensions.backStackEntryOf
import app.extensions.titleOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import io.uployal.barleyandhops.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.binding.RecyclerScrollBinding as FragmentFaqBinding
import app.extensions.toolbarContent
import app.fragment.ViewFragment
import app.perf.monitor.PerfMonitored
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.model.CoroutineDispatchers.ioDispatcher
import ua.com.wl.presentation.screens.faq2.FaqAdapter
import ua.com.wl.presentation.screens.faq2.FaqList

@PerfMonitored
class FaqFragment : ViewFragment(), MenuProvider {

    /**
     * This must be assigned before onViewCreated's coroutine runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson

    private lateinit var binding: FragmentFaqBinding

    override fun getConfig(): MenuItemConfig = toolbarContent {
        setTitleRes { R.drawable.ic_nav_back }
        // The title comes from the current back stack entry; when there is no entry, the safe call
        // yields null.
        setTitle { (this@FaqFragment).backStackEntryOf()?.let { it.titleOf() } }
        setClickListener {
            View.OnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = binding.recyclerView
        val adapter = FaqAdapter()
        lifecycleScope.launch {
            // The reader is closed by use even if reading fails; the whole file is loaded as one
            // string before parsing.
            val faqList = withContext(ioDispatcher) {
                gson.fromJson(
                    resources.openRawResource(R.raw.faq)
                        .bufferedReader().use { it.readText() },
                    FaqList::class.java
                )
            }
            adapter.setItems(faqList.elements, false)
        }
        // The adapter is attached right away and stays empty until the coroutine delivers the
        // parsed items.
        recyclerView.adapter = adapter
    }
}
