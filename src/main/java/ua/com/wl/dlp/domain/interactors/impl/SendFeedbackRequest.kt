package ua.com.wl.dlp.domain.interactors.impl

import app.data.request.feedback.FeedbackRequest
import app.api.response.feedback.FeedbackResponse
import m.v

/**
 * Sends the built request as is; the result type v is passed through unchanged.
 */
internal suspend fun ConsumerInteractorImpl.sendFeedbackRequest(request: FeedbackRequest): v<FeedbackResponse> {
    return apiV1.sendFeedback(request)
}
