/*
 * Two suspend reads wrapped in ResultWrapperEntity: a version check taking the caller's user agent
 * and version strings, and the home notice list.
 */
package kr.co.eldario.domain.repository

import kr.co.eldario.domain.model.ResultWrapperEntity
import kr.co.eldario.domain.model.etc.HomeNoticeListEntity
import kr.co.eldario.domain.model.etc.VersionsEntity

interface EtcRepository {
    /**
     * 버전정보확인
     */
    suspend fun getVersions(userAgent:String, version:String): ResultWrapperEntity<VersionsEntity>

    /**
     * 홈공지사항 조회
     */
    suspend fun getNoticeList(): ResultWrapperEntity<HomeNoticeListEntity>

}
