/*
 * Gets the ranking deadline text by passing the deadline number straight to the app repository and
 * returning its string as is.
 */
package kr.co.eldario.domain.usecase.app

import javax.inject.Inject

import kr.co.eldario.domain.repository.AppRepository

class RankingDeadlineTimeUseCase @Inject constructor(private val appRepository: AppRepository) {
    operator fun invoke(deadline: Long): String {
        return appRepository.getRankingDeadlineTime(deadline)
    }
}
