/*
 * Requests version data from the etc repository with the caller's userAgent and version strings
 * and returns the wrapped VersionsEntity.
 */
package kr.co.eldario.domain.usecase.etc

import javax.inject.Inject

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.etc.VersionsEntity
import kr.co.eldario.domain.repository.EtcRepository

class VersionsUseCase @Inject constructor(private val etcRepository: EtcRepository) {
    suspend operator fun invoke(
        userAgent: String,
        version: String,
    ): ResultWrapperEntity<VersionsEntity> {
        // Both strings are passed through unchecked, so empty values reach the repository as they
        // are.
        return etcRepository.getVersions(userAgent = userAgent, version = version)
    }
}
