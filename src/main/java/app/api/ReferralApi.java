package app.api;

import app.data.request.invite.InviteRequest;
import app.data.request.profile.ProfileRequest;
import app.api.response.ListResponse;
import app.api.response.PagedResponse;
import app.api.response.SingleResponse;
import app.api.response.business.BusinessInfoResponse;
import app.data.invite.InviteResponse;
import app.profile.response.ProfileResponse;
import app.profile.response.QrCodeResponse;
import app.rank.response.RankResponse;

import h.p.c_2;

import m.c0.a;
import m.c0.f_2;
import m.c0.k_2;
import m.c0.t;
import m.v;

public interface ReferralApi {

    /**
     * The only token-free route in this interface; every other call requires a stored JWT.
     */
    @f_2("/api/mobile/v2/business/info/")
    @k_2("Unauthorized: permit")
    Object getBusinessInfo(c_2<? super v<SingleResponse<BusinessInfoResponse>>> continuation);

    @f_2("/api/mobile/v2/consumer/profile/")
    Object getProfile(c_2<? super v<SingleResponse<ProfileResponse>>> continuation);

    @f_2("/api/mobile/v2/consumer/qr-code/")
    Object getQrCode(c_2<? super v<SingleResponse<QrCodeResponse>>> continuation);

    /**
     * The wildcard element type leaves the list items untyped.
     */
    @f_2("/api/mobile/v2/consumer/group/")
    Object getGroup(c_2<? super v<ListResponse<?>>> continuation);

    /**
     * This response is a bare PagedResponse without a SingleResponse wrapper.
     */
    @f_2("/api/mobile/v2/rank/")
    Object getRank(@t("language") String language, c_2<? super v<PagedResponse<RankResponse>>> continuation);

    /**
     * Uses the same path as getProfile, but with a different HTTP verb and a request body.
     */
    @m.c0.n_2("/api/mobile/v2/consumer/profile/")
    Object updateProfile(@a ProfileRequest profileRequest, c_2<? super v<SingleResponse<ProfileResponse>>> continuation);

    @m.c0.o("/api/mobile/v2/consumer/refer-lead/")
    Object referLead(@a InviteRequest inviteRequest, c_2<? super v<SingleResponse<InviteResponse>>> continuation);

}
