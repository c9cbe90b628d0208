/*
 * Declares profile and rank access: each has an observing Flow, a one-shot getter and an insert
 * taking a Continuation, plus one deleteAll.
 */
package app.chain.dao;

import app.profile.Profile;
import app.rank.Rank;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ProfileRankDao {
    Flow<Profile> observeProfile();

    Object getProfile(Continuation<? super Profile> check);

    Object insertProfile(Profile profile, Continuation<? super Unit> check);

    Flow<Rank> observeRank();

    Object getRank(Continuation<? super Rank> check);

    Object insertRank(Rank rank, Continuation<? super Unit> check);

    Object deleteAll(Continuation<? super Unit> check);
}
