/*
 * Submits a new community post: the CommunityBody goes to the community repository, and its
 * wrapped API response is returned.
 */
package kr.co.eldario.domain.usecase.community

import javax.inject.Inject

import kr.co.eldario.domain.model.ApiResponseEntity
import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.reqeust.CommunityBody
import kr.co.eldario.domain.repository.CommunityRepository

class CommunityWriteUseCase @Inject constructor(private val communityRepository: CommunityRepository) {
    suspend operator fun invoke(community: CommunityBody): ResultWrapperEntity<ApiResponseEntity> {
        // The parameter is named community here but communityBody at the repository, so callers
        // that use named arguments must write community.
        return communityRepository.setCommunityWrite(communityBody = community)
    }
}
