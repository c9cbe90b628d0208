package app.data.repository;

import org.jetbrains.annotations.NotNull;

import app.api.response.PagedResponse;
import app.api.response.business.BusinessInfoResponse;
import app.api.response.feedback.FeedbackResponse;
import app.config.business.BusinessInfo;
import app.data.invite.InviteResponse;
import app.data.request.invite.InviteRequest;
import app.data.request.profile.ProfileRequest;
import app.events.StateEvent;
import app.events.flow.EventFlow;
import app.profile.Profile;
import app.profile.response.ProfileResponse;
import app.profile.response.QrCodeResponse;
import app.rank.Rank;
import app.rank.response.RankResponse;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ua.com.wl.dlp.domain.Result;

/**
 * Also emits state events to its observers.
 */
public interface AccountRepository extends EventFlow<StateEvent> {

    /**
     * Flows emit cached values; the load methods fetch and deliver a Result through the
     * continuation.
     */
    Flow<Profile> observeSettings();

    Object verifyAccount(ProfileRequest profileRequest, @NotNull Continuation<? super Result<ProfileResponse>> l);

    Object changePassword(InviteRequest inviteRequest, @NotNull Continuation<? super Result<InviteResponse>> l);

    Flow<BusinessInfo> observeProfile();

    Object loadCards(@NotNull Continuation<? super Result<Rank>> l);

    Object loadSettings(@NotNull Continuation<? super Result<QrCodeResponse>> l);

    Object loadSubscription(@NotNull Continuation<? super Result<ProfileResponse>> l);

    Object searchAccounts(String search, @NotNull Continuation<? super Result<? extends PagedResponse<RankResponse>>> l);

    Object updateAccount(String pin, @NotNull Continuation<? super Result<RankResponse>> l);

    Flow<Rank> observeAddresses();

    Object loadAddresses(@NotNull Continuation<? super Result<Profile>> l);

    Object loadBalance(@NotNull Continuation<? super Result<BusinessInfoResponse>> l);

    /**
     * The continuation completes with the feedback response; acceptance and puzzle go along with
     * the contact fields.
     */
    Object registerAccount(
            String firstName, String email, String phone, boolean acceptance, String puzzle, @NotNull Continuation<? super Result<FeedbackResponse>> l
    );
}
