/*
 * Shows the first step of account deletion: a data-bound attention layout under a toolbar whose
 * back icon navigates up and whose title is read from the current back stack entry. Its continue
 * button opens the second step with an empty bundle. The binding is created in onCreateView and
 * used in onViewCreated, so that order is required.
 */
package ua.com.wl.presentation.screens.profile.delete_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.fragment.ViewFragment
import app.auth.core.Marker
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import app.extensions.backStackEntryOf
import app.ui.binding.BaseAttentionBinding
import app.extensions.navController
import app.extensions.onClickDebounce
import app.extensions.secondsToMillis
import app.extensions.toolbarContent
import app.extensions.titleOf
import io.uployal.barleyandhops.R

class DeleteAccountFirstStepFragment :
    ViewFragment(),
    MenuProvider,
    Marker {

    /**
     * Lateinit, so reading it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseAttentionBinding

    override fun getConfig(): MenuItemConfig =
        toolbarContent {
            setTitleRes { R.drawable.ic_nav_back }
            // The safe call makes the title null when backStackEntryOf returns null.
            setTitle { this@DeleteAccountFirstStepFragment.backStackEntryOf()?.titleOf() }
            setClickListener { View.OnClickListener { findNavController().navigateUp() } }
        }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account_first_step, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.continueButton.onClickDebounce(secondsToMillis(1), scope = lifecycleScope) {
            // If navController returns null for the first step's id, apply is skipped and the tap
            // does nothing.
            navController(R.id.deleteAccountFirstStepFragment)?.apply {
                navigate(R.id.deleteAccountSecondStepFragment, Bundle())
            }
        }
    }

}
