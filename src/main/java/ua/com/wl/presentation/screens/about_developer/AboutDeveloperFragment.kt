/*
 * Shows a static screen with a tappable external link and a version line. As a MenuProvider it
 * gives a toolbar config whose title comes from the current back stack entry and whose click
 * navigates up. onCreateView inflates the layout and stores the binding in the lateinit field, and
 * onViewCreated reads that field, so the binding must be assigned before onViewCreated runs.
 */
package ua.com.wl.presentation.screens.about_developer

import app.extensions.backStackEntryOf
import app.extensions.titleOf
import app.extensions.onClickDebounce
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.fragment.ViewFragment
import app.auth.core.Marker
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.ui.binding.AboutDeveloperBaseBinding
import app.extensions.toolbarContent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.extensions.secondsToMillis
import io.uployal.barleyandhops.R

class AboutDeveloperFragment : ViewFragment(), MenuProvider, Marker {


    override fun getConfig(): MenuItemConfig =
        toolbarContent {
            setTitleRes { R.drawable.ic_nav_back }
            // The title is null when no back stack entry is found, because the let block is then
            // skipped.
            setTitle { (this@AboutDeveloperFragment).backStackEntryOf()?.let { it.titleOf() } }
            setClickListener {
                View.OnClickListener { findNavController().navigateUp() }
            }
        }

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AboutDeveloperBaseBinding

    // the trailing number is the default-argument mask
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_about_developer, container, false) as AboutDeveloperBaseBinding).apply {
            binding = this
        }.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.run {

            // the trailing number is the default-argument mask
            aboutDeveloperLink.onClickDebounce(secondsToMillis(1), 0L, false, (this@AboutDeveloperFragment).lifecycleScope, {
                // The target comes from a string resource, is parsed into a Uri and is opened with
                // ACTION_VIEW; the listener ignores repeat taps within one second and is tied to
                // the fragment's lifecycleScope.
                Uri.parse(getString(R.string.other_text_about_developer_open_link))?.let {
                    startActivity(Intent(Intent.ACTION_VIEW, it))
                }
            })
            // A fixed literal fills the placeholder of the version format string.
            aboutDeveloperVersion.text = getString(R.string.other_text_about_developer_version, "2022.06.09.11.43")

        }
    }

}
