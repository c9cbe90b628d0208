/*
 * Gathers account operations behind one interface that is also an EventFlow of StateEvent, so a
 * holder can both call it and collect its events. Load methods give response types whose body may
 * be null, while fetch methods give domain models (Profile, Rank) that are non-null inside Result.
 */
package app.data.repository

import app.api.response.PagedResponse
import app.api.response.business.BusinessInfoResponse
import app.api.response.feedback.FeedbackResponse
import app.data.invite.InviteResponse
import app.data.request.invite.InviteRequest
import app.data.request.profile.ProfileRequest
import app.datastore.proto.BusinessInfo
import app.events.StateEvent
import app.events.flow.EventFlow
import app.profile.Profile
import app.profile.response.ProfileResponse
import app.profile.response.QrCodeResponse
import app.rank.Rank
import app.rank.response.RankResponse
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result

interface AccountRepository : EventFlow<StateEvent> {

    /**
     * Flows emit cached values; the load methods fetch and return a Result.
     */
    fun observeProfile(): Flow<Profile>

    suspend fun updateProfile(request: ProfileRequest?): Result<ProfileResponse?>

    suspend fun activateInviteCode(request: InviteRequest): Result<InviteResponse?>

    fun observeBusinessData(): Flow<BusinessInfo>

    /**
     * Takes no locale, unlike loadCurrentRank, and gives the domain Rank.
     */
    suspend fun fetchCurrentRank(): Result<Rank>

    suspend fun loadQrCode(): Result<QrCodeResponse?>

    suspend fun loadProfile(): Result<ProfileResponse?>

    /**
     * The locale is nullable, and the answer is a whole page of ranks.
     */
    suspend fun loadRanks(locale: String?): Result<PagedResponse<RankResponse>>

    suspend fun loadCurrentRank(locale: String?): Result<RankResponse?>

    fun observeCurrentRank(): Flow<Rank>

    /**
     * Gives the domain Profile, unlike loadProfile, which gives the nullable ProfileResponse.
     */
    suspend fun fetchProfile(): Result<Profile>

    suspend fun loadBusinessInfo(): Result<BusinessInfoResponse?>

    /**
     * The result is the feedback response; the callback choice and the app version go along with
     * the contact fields.
     */
    suspend fun leaveFeedback(
        email: String?, phone: String?, message: String, callback: Boolean, appVersion: String
    ): Result<FeedbackResponse?>
}
