package kr.co.eldario.domain.repository

import kotlinx.coroutines.flow.Flow

/**
 * Unlike the other repositories, these are not suspend and return no ResultWrapperEntity.
 */
interface AppRepository {
    /**
     * 랭킹 마감 시간 문자열 조회
     */
    fun getRankingDeadlineTime(deadline: Long): String
    /**
     * 유저 로그인 체크
     */
    fun userLoginCheck(): Flow<Boolean>
}
