package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import app.data.request.feedback.FeedbackRequest
import app.profile.Profile
import io.uployal.barleyandhops.R

/**
 * Fills a feedback request builder, preferring explicitly given contact details over those from
 * the stored profile.
 */
private class FeedbackRequestLambda(
    val callback: Boolean,
    val impl: ConsumerInteractorImpl,
    val phone: String?,
    val profile: Profile?,
    val email: String?,
    val message: String,
    val appVersion: String,
) : (FeedbackRequest.FeedbackRequestBuilder) -> Unit {
    override fun invoke(feedbackRequest: FeedbackRequest.FeedbackRequestBuilder) {
        val context: Context = impl.context
        // Resolved but not included in the request
        val callbackString = if (callback)
            context.getString(R.string.dlp_feedback_callback_agree)
        else
            context.getString(R.string.dlp_feedback_callback_disagree)

        with(feedbackRequest) {
            // If both the argument and the profile phone are null, the request carries no phone.
            phone = this@FeedbackRequestLambda.phone ?: profile?.phone
            email = this@FeedbackRequestLambda.email ?: profile?.email
            message = this@FeedbackRequestLambda.message
            // The version is the localized prefix followed directly by the raw version string,
            // with no separator added here.
            appVersion = context.getString(R.string.dlp_feedback_app_version) +
                this@FeedbackRequestLambda.appVersion
        }
    }
}
