package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.core.os.bundleOf
import androidx.room.withTransaction
import app.api.FeedbackApi
import app.api.ReferralApi
import app.api.error.ApiErrorMapper
import app.api.response.PagedResponse
import app.api.response.business.BusinessInfoResponse
import app.api.response.feedback.FeedbackResponse
import app.cache.rank.RankSelectionCriteria
import app.data.cache.EventsHandler
import app.data.invite.InviteResponse
import app.data.repository.AccountRepository
import app.data.request.feedback.FeedbackRequest
import app.data.request.invite.InviteRequest
import app.data.request.profile.ProfileRequest
import app.datastore.proto.BusinessInfo
import app.dispatch.AppDispatchers
import app.events.BalanceEvent
import app.events.Event
import app.events.StateEvent
import app.events.flow.EventFlow
import app.events.flow.EventSharedFlow
import app.extensions.sendLocalBroadcast
import app.profile.Profile
import app.profile.response.ProfileResponse
import app.profile.response.QrCodeResponse
import app.rank.Rank
import app.rank.response.RankResponse
import io.uployal.barleyandhops.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.exceptions.api.ApiException
import ua.com.wl.dlp.domain.exceptions.api.consumer.referral.ReferralException
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.ProfileAssistant

internal class ConsumerInteractorImpl(
  errorsMapper: ApiErrorMapper,
  val context: Context,
  val apiV1: FeedbackApi,
  val apiV2: ReferralApi,
  private val database: UployalDatabase,
  val businessDataStore: BusinessDataStore
) : UseCase(errorsMapper), AccountRepository, EventFlow<StateEvent> {

  private val eventsEmitter = EventSharedFlow<StateEvent>()
  /**
   * Events raised while saving ranks are forwarded to the collectors of this interactor.
   */
  private val rankAssistant = EventsHandler(database, database.profileRankDao()) {
    eventsEmitter.tryEmit(it)
  }
  /**
   * Profile saves emit their events here; a bonuses balance change is also sent as a broadcast
   * carrying the new balance.
   */
  val profileAssistant = ProfileAssistant(database) {
    try {
      eventsEmitter.tryEmit(it)
    } finally {
      // The bonuses balance is broadcast even when emitting the event fails
      if (it is BalanceEvent.BonusesBalanceEvent) {
        sendLocalBroadcast(
          context,
          "ua.com.wl.dlp.BONUSES_BALANCE",
          bundleOf("DLP_BONUSES_BALANCE_VALUE" to it.balance)
        )
      }
    }
  }
  /**
   * Must be assigned before use; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var eventsCenter: EventsCenter<Event>

  val profileDao get() = database.profileRankDao()

  override fun observeCurrentRank(): Flow<Rank> = profileDao.observeRank()

  override fun observeProfile(): Flow<Profile> = profileDao.observeProfile()

  override fun observeBusinessData(): Flow<BusinessInfo> = businessDataStore.getBusinessInfoFlow()

  override fun asFlow(): Flow<StateEvent> = eventsEmitter.asFlow()

  override suspend fun collect(collector: suspend (StateEvent) -> Unit) = eventsEmitter.collect(collector)

  /**
   * Served from the local profile store only, so it may lag behind the server; reads run inside a
   * database transaction and a missing profile is a failed Result.
   */
  override suspend fun fetchProfile(): Result<Profile> =
    callQuery(database) { trySql { callUnsafeSelect { profileDao.getProfile() } } }

  /**
   * Reads only the locally stored rank; no network request is made here.
   */
  override suspend fun fetchCurrentRank(): Result<Rank> =
    callQuery(database) { trySql { callUnsafeSelect { profileDao.getRank() } } }

  override suspend fun loadBusinessInfo(): Result<BusinessInfoResponse?> {
    return callApi({ apiV2.getBusinessInfo() })
      .map { it?.result }
      .onSuccess { businessInfo ->
        // The business info is stored only when the request succeeds, so observeBusinessData keeps
        // the last good value after a failure; a null response leaves it untouched.
        businessInfo ?: return@onSuccess
        businessDataStore.businessInfo = BusinessInfo.newBuilder().apply {
          setId(businessInfo.id)
          // Missing text fields are stored as empty strings rather than null.
          setPhone(businessInfo.phone ?: "")
          setEmail(businessInfo.email ?: "")
          setAddress(businessInfo.address ?: "")
          setHomePageUrl(businessInfo.homePageUrl ?: "")
          setFeedbackEmail(businessInfo.feedbackEmail ?: "")
          setApplicationLink(businessInfo.applicationLink ?: "")
          setShareName(businessInfo.shareName ?: "")
          // Without a permission block, table reservation and Google Pay saving both default to
          // enabled.
          setHasTableReservation(businessInfo.permission?.tableReservation ?: true)
          businessInfo.permission?.deliveryConfig?.let { setDeliveryConfig(it) }
          setSaveToGooglePay(businessInfo.permission?.saveToGooglePay ?: true)
        }.build()
      }
  }

  /**
   * Any failure becomes a ReferralException keeping the server's error type and the cause; after a
   * successful activation the profile assistant stores the new invite code and balance.
   */
  override suspend fun activateInviteCode(request: InviteRequest): Result<InviteResponse?> {
    return callApi({ apiV2.activateInviteCode(request) }) { code, e -> ReferralException(code, e) }
      .map { it?.result }
      .sOnSuccess { response ->
        response?.let { profileAssistant.processInviteResponse(it) }
      }
  }

  /**
   * Marks ranks sharing the priority of the next rank as dirty and ranks below the current one as
   * synced, then returns the page with its items sorted by priority. A null response or a page
   * with null items is a failure, never an empty success.
   */
  override suspend fun loadRanks(locale: String?): Result<PagedResponse<RankResponse>> {
    return callApi({ apiV2.getRanks(locale) })
      .sFlatMap { response ->
        val items = response?.items ?: return@sFlatMap Result.Failure(ApiException())
        // The lowest-priority rank flagged as next decides which ranks get marked
        val nextPriority = items
          .sortedBy { it.rankPriorityNumber }
          .firstOrNull { it.isNext }?.rankPriorityNumber ?: -1
        if (nextPriority > -1) {
          items.forEach { if (it.rankPriorityNumber == nextPriority) it.isDirty = true }
        }
        // Ranks strictly below the first current rank's priority are synced.
        val currentPriority = items
          .firstOrNull { it.isCurrent }?.rankPriorityNumber ?: -1
        if (currentPriority > -1) {
          items.forEach { if (it.rankPriorityNumber < currentPriority) it.isSynced = true }
        }
        val ordered = withContext(AppDispatchers.defaultDispatcher) {
          items.sortedBy { it.rankPriorityNumber }
        }
        Result.Success(response.copyWithItems(ordered))
      }
  }

  /**
   * Stores the current rank together with the selection criteria of the next rank and returns
   * the current one. With no rank flagged current, the next rank stands in.
   */
  override suspend fun loadCurrentRank(locale: String?): Result<RankResponse?> {
    return loadRanks(locale)
      .map { response ->
        val ranks = response.items
        val nextRank = ranks?.firstOrNull { it.isNext }
        val currentRank = ranks?.firstOrNull { it.isCurrent } ?: nextRank
        currentRank to nextRank
      }
      .sOnSuccess { (currentRank, nextRank) ->
        // Criteria come from the next rank because they describe progress toward it; a missing
        // next rank means the current rank is the top level.
        val selectionCriteria = nextRank?.selectionCriteria?.let { criteria ->
          RankSelectionCriteria(
            criteria.daysRegistered?.currentValue, criteria.daysRegistered?.requiredValue,
            criteria.isProfileDataFilled?.currentValue, criteria.isProfileDataFilled?.requiredValue,
            criteria.sharingCount?.currentValue, criteria.sharingCount?.requiredValue,
            criteria.commentsCount?.currentValue, criteria.commentsCount?.requiredValue,
            criteria.referralCount?.currentValue, criteria.referralCount?.requiredValue,
            criteria.paymentsCount?.currentValue, criteria.paymentsCount?.requiredValue,
            criteria.spentMoney?.currentValue, criteria.spentMoney?.requiredValue,
            criteria.spentBonuses?.currentValue, criteria.spentBonuses?.requiredValue,
            criteria.collectedBonuses?.currentValue, criteria.collectedBonuses?.requiredValue,
            criteria.collectedCashBack?.currentValue, criteria.collectedCashBack?.requiredValue
          )
        }
        rankAssistant.processRankResponse(currentRank, nextRank == null, selectionCriteria)
      }
      .map { it.first }
  }

  override suspend fun loadQrCode(): Result<QrCodeResponse?> {
    return callApi({ apiV2.getQrCode() })
      .map { it?.result }
      .sOnSuccess { response ->
        response?.let { profileAssistant.processQrCodeResponse(it) }
      }
  }

  override suspend fun loadProfile(): Result<ProfileResponse?> {
    return callApi({ apiV2.getProfile() })
      .map { it?.result }
      .sOnSuccess { profile ->
        profile?.let { profileAssistant.processProfileResponse(it) }
      }
  }

  /**
   * Explicitly given contact details win over those of the stored profile; the version is the
   * localized prefix followed directly by the raw version string. The callback choice is not part
   * of the request.
   */
  override suspend fun leaveFeedback(
    email: String?,
    phone: String?,
    message: String,
    callback: Boolean,
    appVersion: String
  ): Result<FeedbackResponse?> {
    // The stored profile is read before the request is built; it may be null if none has been
    // saved yet.
    val profile = database.withTransaction { profileDao.getProfile() }
    val request = FeedbackRequest(
      email ?: profile?.email,
      phone ?: profile?.phone,
      message,
      context.getString(R.string.dlp_feedback_app_version) + appVersion,
      null
    )
    return callApi({ apiV1.sendFeedback(request) })
  }

  override suspend fun updateProfile(request: ProfileRequest?): Result<ProfileResponse?> {
    return callApi({ apiV2.updateProfile(request) })
      .map { it?.result }
      .sOnSuccess { profile ->
        profile?.let { profileAssistant.processProfileResponse(it) }
      }
  }
}

/**
 * Loads closed groups.
 *
 * @return the [Result] with the loaded closed groups.
 */
internal suspend fun ConsumerInteractorImpl.loadClosedGroups() =
    callApi { apiV2.getGroup() }
        .map { it?.items }

/**
 * Requests rank by ID and locale.
 */
internal class RankRequest(
    private val interactor: ConsumerInteractorImpl,
    private val rankId: Int,
    private val locale: String
) {

    /**
     * Returns whatever the API call yields for this rank ID and locale.
     */
    suspend operator fun invoke() = with(interactor) {
        apiV1.getRankByLocale(rankId, locale)
    }

}
