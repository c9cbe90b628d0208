package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.core.os.bundleOf
import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.broadcast
import ua.com.wl.dlp.data.api.ApiV1
import ua.com.wl.dlp.data.api.ApiV2
import ua.com.wl.dlp.data.api.errors.ErrorsMapper
import app.data.request.feedback.FeedbackRequest
import ua.com.wl.dlp.data.api.requests.consumer.profile.UpdateProfileRequest
import ua.com.wl.dlp.data.api.requests.consumer.referral.InviteCodeRequest
import app.api.response.PagedResponse
import app.api.response.business.BusinessInfoResponse
import app.api.response.feedback.FeedbackResponse
import app.profile.response.ProfileResponse
import app.profile.response.QrCodeResponse
import app.rank.response.RankResponse
import ua.com.wl.dlp.data.api.responses.consumer.referral.InviteCodeResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.dao.ConsumerDao
import ua.com.wl.dlp.data.db.entities.consumer.profile.ProfileEntity
import ua.com.wl.dlp.data.db.entities.consumer.rank.RankEntity
import ua.com.wl.dlp.data.store.business.BusinessData
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor
import ua.com.wl.dlp.domain.interactors.assistants.rank.RankAssistant
import app.events.BalanceEvent
import ua.com.wl.dlp.domain.interactors.events.ConsumerEvent
import app.events.Event
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsEmitter
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsPublisher
import ua.com.wl.dlp.domain.interactors.impl.assistants.ProfileAssistant

internal class ConsumerInteractorImpl(
  errorsMapper: ErrorsMapper,
  private val ctx: Context,
  private val apiV1: ApiV1,
  private val apiV2: ApiV2,
  private val database: UployalDatabase,
  private val businessDataStore: BusinessDataStore
) : UseCase(errorsMapper), ConsumerInteractor, EventsPublisher<ConsumerEvent> {

  private val eventsEmitter = EventsEmitter<ConsumerEvent>()
  /**
   * Events raised while saving ranks are forwarded to observers of observeEvents.
   */
  private val rankAssistant = RankAssistant(database) {
    eventsEmitter.emit(it)
  }
  /**
   * Profile saves emit their events here; a bonuses balance change is also sent as a broadcast
   * carrying the new balance.
   */
  private val profileAssistant = ProfileAssistant(database) {
    try {
      eventsEmitter.emit(it)
    } finally {
      // The bonuses balance is broadcast even when emitting the event fails
      if (it is BalanceEvent.Bonuses) {
        ctx.broadcast(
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

  override fun observeCurrentRank(): Flow<RankEntity> {
    return consumerDao().observeCurrentRank()
  }

  override fun observeProfile(): Flow<ProfileEntity> {
    return consumerDao().observeProfile()
  }

  override fun observeBusinessData(): Flow<BusinessData> {
    return businessDataStore.observe()
  }

  override fun observeEvents(): Flow<ConsumerEvent> = eventsEmitter.observeEvents()

  fun consumerDao(): ConsumerDao = database.consumerDao()

  override suspend fun fetchProfile(): Result<ProfileEntity> {
    // Reads run inside a database transaction and any exception becomes a failed Result through
    // runAction.
    return queryInTransaction(database) { runAction { consumerDao().getProfile() } }
  }

  override suspend fun fetchCurrentRank(): Result<RankEntity> {
    return queryInTransaction(database) { runAction { consumerDao().getCurrentRank() } }
  }

  override suspend fun loadBusinessInfo(): Result<BusinessInfoResponse> {
    return callApi { apiV2.getBusinessInfo() }
      .map {
        it.payload
      }
      .onSuccess {
        // The business info is stored only when the request succeeds, so observeBusinessData keeps
        // the last good value after a failure.
        businessDataStore.record(it)
      }
  }

  override suspend fun activateInviteCode(request: InviteCodeRequest?): Result<InviteCodeResponse> {
    return callApi({
      // The error is passed through unchanged instead of being mapped.
      apiV2.activateInviteCode(request)
    }) { error -> error }
      .map {
        it.payload
      }
      .sOnSuccess {
        // After a successful activation the profile is reloaded, so the stored profile and any
        // balance events reflect the code; the activation result is returned either way.
        loadProfile()
      }
  }

  override suspend fun loadRanks(
    locale: String?
  ): Result<PagedResponse<RankResponse>> {
    return callApi {
      apiV2.getRanks(locale)
    }
      .sFlatMap { ranks ->
        Result.Success(ranks)
      }
  }

  override suspend fun loadCurrentRank(locale: String?): Result<RankResponse> {
    return loadRanks(locale).flatMap { ranks ->
      Result.Success(ranks.results)
    }.sOnSuccess {
      // The whole page of ranks is saved, not just the current one, and this runs before the
      // current rank is picked out below.
      rankAssistant.save(it)
    }.map { ranks ->
      ranks.first { it.isCurrent }
    }
  }

  override suspend fun loadQrCode(): Result<QrCodeResponse> {
    return callApi { apiV2.getQrCode() }
      .map {
        it.payload
      }
      .sOnSuccess {
        profileAssistant.saveQrCode(it)
      }
  }

  override suspend fun loadProfile(): Result<ProfileResponse> {
    return callApi { apiV2.getProfile() }
      .map {
        it.payload
      }
      .sOnSuccess {
        profileAssistant.save(it)
      }
  }

  override suspend fun leaveFeedback(
    message: String?,
    name: String?,
    phone: String?,
    anonymous: Boolean,
    shopId: String?
  ): Result<FeedbackResponse> {
    // The stored profile is read before the request is built; it may be null if none has been
    // saved yet.
    val profile = database.withTransaction { consumerDao().getProfile() }
    val request = FeedbackRequest.build {
      // An anonymous request always sends no name; otherwise an explicit name wins, falling back
      // to the stored profile's first name, or null when no profile is saved.
      this.name = if (anonymous) null else name ?: profile?.firstName
      this.message = message
      this.phone = phone
      this.shopId = shopId
    }
    return callApi {
      apiV1.leaveFeedback(request)
    }
  }

  override suspend fun updateProfile(request: UpdateProfileRequest?): Result<ProfileResponse> {
    return callApi { apiV2.updateProfile(request) }
      .map {
        it.payload
      }
      .sOnSuccess {
        profileAssistant.save(it)
      }
  }

}
