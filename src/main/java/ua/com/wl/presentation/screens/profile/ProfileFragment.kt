/*
 * Shows the user's profile and lets each field be edited in its own dialog. onViewCreated attaches
 * debounced click handlers to each row; each handler runs a suspending attach function. That
 * function reads the current profile from ProfileFragmentVM, opens a text, single-choice or date
 * dialog, and turns the answer into a ProfileRequest for updateProfile. updateProfile launches the
 * view model update and keeps the Job in updateJob, and every editor refuses to open while that
 * Job is still running. inputDialog holds the one tracked dialog, and each new dialog dismisses
 * the previous one first; handleSuccess and showErrorDialog are public ways to close or replace
 * it.
 */
package ua.com.wl.presentation.screens.profile

import app.extensions.backStackEntryOf
import app.extensions.navController
import app.extensions.titleOf
import app.extensions.onClickDebounce
import app.extensions.requiredBinding
import androidx.core.content.ContextCompat
import app.extensions.builderContext
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.utils.MDUtil.textChanged
import io.uployal.barleyandhops.BR
import io.uployal.barleyandhops.R
import app.perf.monitor.PerfMonitored
import app.ui.fragment.BaseDataBindingFragment
import app.ui.fragment.FragmentLifecycleViewModel
import app.data.request.profile.ProfileRequest
import app.ui.binding.ProfileBinding
import app.extensions.appContext
import app.extensions.formatDate
import app.extensions.isNetworkAvailable
import app.extensions.onClicksDebounce
import app.core.common.data.profileRequest
import app.extensions.secondsToMillis
import app.extensions.showMessageDialog
import app.extensions.showSingleChoiceDialog
import app.extensions.showToast
import app.extensions.toCalendar
import app.extensions.toolbarContent
import app.auth.core.Marker
import app.auth.core.MenuItemConfig
import app.auth.core.MenuProvider
import profile.ui.ProfileStateObserver
import app.model.DateFormatUtils
import app.model.DatePickerListener
import app.model.GenderWrapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum
import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender
import java.util.Calendar

@PerfMonitored
class ProfileFragment : BaseDataBindingFragment<ViewDataBinding, FragmentLifecycleViewModel>(), MenuProvider, Marker {
    /**
     * Must be injected before createViewModel runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The latest profile update, or null before the first one. It is replaced on each update, and
     * while it is active every attach function returns without opening a dialog.
     */
    private var updateJob: Job? = null

    @JvmField var toast: Toast? = null
    /**
     * The text, single-choice or error dialog currently tracked. The date picker is never stored
     * here, so dismissInputDialog does not close it.
     */
    private var inputDialog: MaterialDialog? = null

    override fun createViewModel(bundle: Bundle?, dataBinding: ViewDataBinding): FragmentLifecycleViewModel {
        // The view model is scoped to this fragment through the injected factory; the bundle and
        // binding are not used. Elsewhere `as ProfileFragmentVM?` turns a null viewModel into
        // null, so the following safe calls skip their work.
        return ViewModelProvider(this, viewModelFactory).get(ProfileFragmentVM::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // each row reacts to taps on itself and on its edit button
        (binding as ProfileBinding?)?.apply {
            // If the binding or this row's layout is null, no handler is attached and the row does
            // nothing on tap. The handler block calls a suspend function, so it runs with
            // lifecycleScope as its scope.
            firstNameLayout?.let { layout ->
                layout.onClicksDebounce(
                    (requiredBinding as ProfileBinding).firstNameButton,
                    secondsToMillis(1),
                    scope = lifecycleScope
                ) { attachFirstName() }
            }
        }
        (binding as ProfileBinding?)?.apply {
            familyNameLayout?.let { layout ->
                layout.onClicksDebounce(
                    (requiredBinding as ProfileBinding).familyNameButton,
                    secondsToMillis(1),
                    scope = lifecycleScope
                ) { attachFamilyName() }
            }
        }
        (binding as ProfileBinding?)?.apply {
            emailLayout?.let { layout ->
                layout.onClicksDebounce(
                    (requiredBinding as ProfileBinding).emailButton,
                    secondsToMillis(1),
                    scope = lifecycleScope
                ) { attachEmail() }
            }
        }
        (binding as ProfileBinding?)?.apply {
            genderLayout?.let { layout ->
                layout.onClicksDebounce(
                    (requiredBinding as ProfileBinding).genderButton,
                    secondsToMillis(1),
                    scope = lifecycleScope
                ) { attachGender() }
            }
        }
        (binding as ProfileBinding?)?.apply {
            birthDateLayout?.let { layout ->
                layout.onClicksDebounce(
                    (requiredBinding as ProfileBinding).birthDateButton,
                    secondsToMillis(1),
                    scope = lifecycleScope
                ) { attachBirthDate() }
            }
        }
        (binding as ProfileBinding?)?.apply {
            // The delete row has no separate button. If navController returns null, the tap does
            // nothing; otherwise it navigates to deleteAccount with an empty Bundle.
            deleteLayout?.let { layout ->
                layout.onClickDebounce(secondsToMillis(1), scope = lifecycleScope) {
                    (this@ProfileFragment).navController(R.id.profileFragment)
                        ?.navigate(R.id.deleteAccount, Bundle())
                }
            }
        }
        (viewModel as ProfileFragmentVM?)?.let {
            // The uiState Flow becomes LiveData observed with viewLifecycleOwner, so updates stop
            // once the view is destroyed. The observer receives this fragment itself.
            it.uiState.asLiveData(it.builderContext()).observe(viewLifecycleOwner, ProfileStateObserver(this))
        }
    }

    private suspend fun attachFirstName() {
        // The editor opens only when there is no updateJob yet, or that job has completed.
        // With no job, the safe call gives null, and null == true is false, so the dialog still
        // opens.
        if (updateJob?.let { !it.isCompleted } == true) return

        val title = getString(R.string.profile_tip_first_name)
        val hint = getString(R.string.profile_hint_first_name)
        // fetchProfile suspends before the dialog opens. If the view model or the field is null,
        // the prefill is null and the field starts empty.
        val text = (viewModel as ProfileFragmentVM?)?.fetchProfile()?.firstName
        val buttonText = getString(R.string.action_ok)

        showInputDialog(
            title = title,
            hint = hint,
            prefill = text,
            positiveText = buttonText,
            inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        ) { _, name ->
            val firstName = name.toString().trim()

            // Only firstName is set in the request. The input was trimmed first, so "  Ann " is
            // sent as "Ann"; all-blank input cannot reach here because the OK button is disabled
            // for it.
            val request = profileRequest { this.firstName = firstName }
            updateProfile(request)
        }
    }

    private suspend fun attachFamilyName() {
        // Same guard as attachFirstName: this editor stays closed while an update is still
        // running.
        if (updateJob?.let { !it.isCompleted } == true) return

        val title = getString(R.string.profile_tip_family_name)
        val hint = getString(R.string.profile_hint_family_name)
        val text = (viewModel as ProfileFragmentVM?)?.fetchProfile()?.familyName
        val buttonText = getString(R.string.action_ok)

        showInputDialog(
            title = title,
            hint = hint,
            prefill = text,
            positiveText = buttonText,
            inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        ) { _, name ->
            val familyName = name.toString().trim()

            val request = profileRequest { this.familyName = familyName }
            updateProfile(request)
        }
    }

    private suspend fun attachEmail() {
        if (updateJob?.let { !it.isCompleted } == true) return

        val title = getString(R.string.profile_tip_email)
        val hint = getString(R.string.profile_hint_email)
        val text = (viewModel as ProfileFragmentVM?)?.fetchProfile()?.email
        val buttonText = getString(R.string.action_ok)

        showInputDialog(
            title = title,
            hint = hint,
            prefill = text,
            positiveText = buttonText,
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        ) { _, email ->
            val setEmail = email.toString().trim()

            val request = profileRequest { this.email = setEmail }
            // The address is checked after trimming. A non-matching value such as "ann@" sends
            // nothing and replaces the input dialog with an error dialog; the request is only used
            // on a match.
            if (Patterns.EMAIL_ADDRESS.matcher(setEmail).matches()) updateProfile(request)
            else showErrorDialog(
                getString(R.string.profile_title_invalid_email),
                getString(R.string.profile_body_invalid_email)
            )
        }
    }

    private suspend fun attachGender() {
        if (updateJob?.let { !it.isCompleted } == true) return

        val gender = (viewModel as ProfileFragmentVM?)?.fetchProfile()?.gender
        // Maps the stored gender to its position in items. Any other value, including null, gives
        // -1, which matches no item index.
        val currentIndex = when (gender) {
            Gender.MALE -> 0
            Gender.FEMALE -> 1
            else -> -1
        }

        val title = getString(R.string.profile_hint_gender)
        // The order of this list fixes the indexes: 0 is male and 1 is female. currentIndex above
        // and newGender below both rely on it.
        val items = listOf(
            GenderWrapper("MALE", getString(R.string.const_gender_male)),
            GenderWrapper("FEMALE", getString(R.string.const_gender_female))
        ).map { it.gender }

        // Closes any tracked dialog so the single-choice dialog can take its place in inputDialog.
        dismissInputDialog()
        inputDialog = showSingleChoiceDialog(
            requireContext(),
            title,
            currentIndex,
            items,
            onSelected = { _, index, _ ->
                if (index != currentIndex) {
                    // Any index other than 0 maps to FEMALE.
                    val newGender = if (index == 0) GenderEnum.MALE else GenderEnum.FEMALE

                    val request = profileRequest { this.gender = newGender }
                    updateProfile(request)
                }
            }
        )
    }

    private suspend fun attachBirthDate() {
        if (updateJob?.let { !it.isCompleted } == true) return

        val context = requireContext()
        // Parsed with the same "yyyy-MM-dd" pattern that processDate writes, so the stored value
        // round-trips. A missing date leaves this null.
        val date = (viewModel as ProfileFragmentVM?)?.fetchProfile()?.birthDate?.let {
            it.toCalendar("yyyy-MM-dd")
        }

        // Used as the picker's latest selectable date; when it is null, no upper limit is set.
        val maxDate = DateFormatUtils.minBirthDate

        // Formats the picked day back to text; for example, 5 March 1990 becomes "1990-03-05".
        // Only birthDate is set in the request.
        val processDate = { calendar: Calendar ->
            val formattedDate = formatDate("yyyy-MM-dd", calendar.time)

            val request = profileRequest { birthDate = formattedDate }
            updateProfile(request)
        }
        // Without a stored birth date, the picker opens on today's date.
        val calendar = date ?: Calendar.getInstance()
        // Calendar.MONTH is zero-based, and DatePickerDialog expects the same base, so it is
        // passed unchanged.
        val datePickerDialog = DatePickerDialog(
            context,
            R.style.AppSpinnerDatePickerStyle,
            DatePickerListener(calendar, processDate),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        )

        maxDate?.let { datePickerDialog.datePicker.maxDate = it.timeInMillis }
        // Blocks focus for the picker's child views, so its fields cannot be focused for text
        // entry.
        datePickerDialog.datePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        datePickerDialog.window?.setBackgroundDrawableResource(R.drawable.background_layout_clickable)
        datePickerDialog.show()
        // AlertDialog buttons exist only after show() has created the dialog, so the recoloring
        // must follow show().
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(
            ContextCompat.getColor(context, R.color.colorBranded)
        )
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(context, R.color.colorBranded)
        )

        datePickerDialog.findViewById<View>(
            Resources.getSystem().getIdentifier("android:id/year", null, null)
        )
    }

    private fun updateProfile(request: ProfileRequest) {
        // The request is launched only when the network is available. Otherwise
        // nothing is sent and a toast shows the network error. The old toast is passed in and the
        // result is kept so onDestroyView can cancel it.
        if (isNetworkAvailable(this.appContext())) {
            // Cancels any earlier update before replacing it. The new Job runs in lifecycleScope,
            // so it ends with the fragment's lifecycle.
            updateJob?.cancel()
            updateJob = lifecycleScope.launch {
                (viewModel as ProfileFragmentVM?)?.updateProfile(request)
            }
        } else {
            val message = getString(R.string.alert_network_connection_error)
            toast = showToast(toast, requireContext(), message)
        }
    }

    /**
     * onInput receives the dialog and the entered text when the positive button is pressed.
     * Callers do their own trimming and validation inside it.
     */
    private fun showInputDialog(
        title: String?,
        hint: String?,
        prefill: String?,
        positiveText: String?,
        inputType: Int,
        onInput: (dialog: MaterialDialog, input: CharSequence) -> Unit,
    ) {
        dismissInputDialog()
        val context = requireContext()
        inputDialog = MaterialDialog(context).show {
            (context as? LifecycleOwner)?.let { lifecycleOwner(it) }
            title?.let { title(text = it) }
            input(hint = hint, prefill = prefill, inputType = inputType, callback = onInput)

            cancelable(true)
            cancelOnTouchOutside(true)
            positiveButton(text = positiveText)

            // Keeps OK enabled only while the text is not blank; for example, typing "   "
            // disables it.
            getInputField().textChanged {
                setActionButtonEnabled(WhichButton.POSITIVE, it.isNotBlank())
            }
        }
    }

    /**
     * Replaces whatever dialog is tracked with a message dialog that has only a close button.
     */
    fun showErrorDialog(title: String, message: String) {
        dismissInputDialog()
        inputDialog = showMessageDialog(
            requireContext(),
            title = title,
            message = message,
            negativeButtonText = getString(R.string.action_close)
        )
    }

    /** A profile update went through: the editor closes. */
    fun handleSuccess() {
        dismissInputDialog()
    }

    private fun dismissInputDialog() {
        // The reference is kept after dismissing, so a later call may dismiss the same dialog
        // again.
        inputDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending network-error toast from staying on screen after the view is gone.
        toast?.cancel()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile

    // data binding variable id of the view model
    override fun getViewModelId(): Int = BR.viewModel

    /**
     * The toolbar shows a back icon that navigates up. Its title comes from the current back stack
     * entry and is null when there is none.
     */
    override fun getConfig(): MenuItemConfig {
        return toolbarContent {
            setIconRes { R.drawable.ic_nav_back }
            setTitle { (this@ProfileFragment).backStackEntryOf()?.let { it.titleOf() } }
            setClickListener { View.OnClickListener { findNavController().navigateUp() } }
        }
    }
}
