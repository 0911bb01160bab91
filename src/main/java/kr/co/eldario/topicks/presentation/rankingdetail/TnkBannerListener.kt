package kr.co.eldario.topicks.presentation.rankingdetail

import com.tnkfactory.ad.AdError
import com.tnkfactory.ad.AdItem
import com.tnkfactory.ad.AdListener

/**
 * 랭킹 상세 배너 리스너: 결과에 따라 하는 일은 없다.
 */
class TnkBannerListener : AdListener() {
    override fun onError(p0: AdItem?, p1: AdError?) {}
}
