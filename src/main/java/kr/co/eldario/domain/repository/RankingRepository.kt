/*
 * Serves the ranking screens: the home pick-up block, the paged ranking list, name search, a
 * character's detail, its paged voter list and the caller's own vote on that character.
 */
package kr.co.eldario.domain.repository

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.ranking.RankingDetailEntity
import kr.co.eldario.domain.model.ranking.RankingHomeTopInfoEntity
import kr.co.eldario.domain.model.ranking.RankingItemEntity
import kr.co.eldario.domain.model.vote.VoteItemEntity

/**
 * getRankingSearch takes a name but no enablePaging flag; the detail, voter-list and own-vote
 * calls are all keyed by characterId, and the last two use VoteItemEntity like their funding
 * counterparts.
 */
interface RankingRepository {
    /**
     * 홈 랭킹 탑 PickUp 조회
     */
    suspend fun getRankingHomeTopInfo(
    ): ResultWrapperEntity<RankingHomeTopInfoEntity>

    /**
     * 랭킹 리스트 조회
     */
    fun getRankingList(
        page: Int,
        size: Int,
        enablePaging: Boolean
    ): Flow<PagingData<RankingItemEntity>>


    /**
     * 랭킹 검색
     */
    fun getRankingSearch(
        page: Int,
        size: Int,
        name: String
    ): Flow<PagingData<RankingItemEntity>>


    /**
     * 상세 정보 조회
     */
    suspend fun getRankingDetail(
        characterId: Int
    ): ResultWrapperEntity<RankingDetailEntity>

    /**
     * 랭킹 투표유저 리스트 조회
     */
    fun getRankingVoteUserList(
        page: Int,
        size: Int,
        enablePaging: Boolean,
        characterId: Int
    ): Flow<PagingData<VoteItemEntity>>

    /**
     * 투표내역조회
     */
    suspend fun getRankingVoteMe(
        characterId: Int
    ): ResultWrapperEntity<VoteItemEntity>
}
