/*
 * Fetches the notice list as one HomeNoticeListEntity from the etc repository, with no paging
 * arguments, unlike the paged NoticeListUseCase.
 */
package kr.co.eldario.domain.usecase.etc

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.etc.HomeNoticeListEntity
import kr.co.eldario.domain.repository.EtcRepository

class HomeNoticeListUseCase @Inject constructor(private val etcRepository: EtcRepository) {
    suspend operator fun invoke(): ResultWrapperEntity<HomeNoticeListEntity> {
        return etcRepository.getNoticeList()
    }
}
