package app.api;

import app.data.request.feedback.FeedbackRequest;
import app.api.response.feedback.FeedbackResponse;
import app.rank.response.RankResponse;

import h.p.c_2;

import m.c0.a;
import m.c0.f_2;
import m.c0.s;
import m.v;

public interface FeedbackApi {

    /**
     * This file uses the v1 API, while most other interfaces use v2.
     */
    @m.c0.o("/api/mobile/v1/consumer/feedback/")
    Object sendFeedback(@a FeedbackRequest feedbackRequest, c_2<? super v<FeedbackResponse>> continuation);

    /**
     * The locale string is inserted into the path, so it must not contain a slash.
     */
    @f_2("/api/mobile/v1/consumer/ranks/{id}/language/{locale}/")
    Object getRankByLocale(@s("id") int id, @s("locale") String locale, c_2<? super v<RankResponse>> continuation);

}
