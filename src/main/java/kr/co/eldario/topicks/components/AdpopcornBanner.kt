package kr.co.eldario.topicks.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView

import com.igaworks.ssp.AdSize
import com.igaworks.ssp.BannerAnimType
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener

/**
 * [AdPopcornSSPBannerAd]를 Compose 환경에서 사용하기 위한 컴포저블
 * [placementid] 대시보드에서 지면 생성 후 플레이스먼트 ID
 */
@Composable
fun AdpopcornBanner(
    placementid: String,
    listener: IBannerEventCallbackListener,
) {
    // The factory runs only once, when the view is first created, and there is no update block. A
    // later change to placementid or listener never reaches the banner already on screen.
    AndroidView(
        factory = { context ->
            AdPopcornSSPBannerAd(context).apply {
                // All settings, including the listener, are applied before loadAd runs at the end.
                setPlacementId(placementid)

                //해당 지면에 노출될 배너 사이즈
                setAdSize(AdSize.BANNER_320x50)

                //해당 지면의 새로고침 시간 설정
                setRefreshTime(60)

                //해당 지면의 노출 애니메이션 설정
                setBannerAnimType(BannerAnimType.FADE_IN)

                //해당 지면의 자동 배경 보정 설정
                setAutoBgColor(true)

                //광고 리스너 설정
                setBannerEventCallbackListener(listener)

                //배너 광고 로드
                loadAd()
            }
        }
    )
}
