/*
 * holds the views of a feedback form, three text inputs for email, message and name and a send
 * button, in final fields set once by the constructor, plus a public view model field
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ua.com.wl.presentation.screens.feedback.FeedbackFragmentVM;

public abstract class FeedbackFragmentBindingBase extends ViewDataBinding {

  public final AppCompatEditText emailEditText;

  public final AppCompatEditText messageEditText;

  public final AppCompatEditText nameEditText;

  public final MaterialButton sendButton;

  /**
   * a plain public FeedbackFragmentVM reference; nothing in this class reads it or registers it
   * for change callbacks
   */
  public FeedbackFragmentVM viewModel;

  public FeedbackFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText emailEditText, AppCompatEditText messageEditText,
      AppCompatEditText nameEditText, MaterialButton sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.messageEditText = messageEditText;
    this.nameEditText = nameEditText;
    this.sendButton = sendButton;
  }
}
