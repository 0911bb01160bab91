/*
 * Shows an exit confirmation panel with an ad banner area above two buttons, "종료" for finish and
 * "취소" for cancel. A lifecycle observer creates and requests a new banner on every resume, and
 * hides and destroys it on stop. The banner view lives in a file-level variable that the
 * composable and both helpers share. The `visible` state chooses between showing that view and an
 * empty spacer, and the ad listener's success, fail and error callbacks set it to true.
 */
package kr.co.eldario.topicks.presentation.dialog

import android.content.Context
import android.os.Handler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mmc.man.AdListener
import com.mmc.man.data.AdData
import com.mmc.man.view.AdManView
import kr.co.eldario.topicks.R
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.utils.AdKey

/**
 * Holds at most one banner at a time, because each new request destroys and replaces the previous
 * one. It is null before the first request and after the dialog is disposed.
 */
var mezo_bannerView: AdManView? = null
@Composable
fun FinishDialog(context: Context, userId: String, finish: () -> Unit, cancel: () -> Unit) {
    // Starts as false, so the space above the buttons stays empty until an ad callback reports a
    // result.
    val visible = remember {
        mutableStateOf(value = false)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on the owner, so a new owner removes the observer from the old lifecycle
    // and adds it to the new one.
    val currentLifecycleOwner by rememberUpdatedState(lifecycleOwner)

    DisposableEffect(currentLifecycleOwner) {
        val lifecycle = currentLifecycleOwner.lifecycle
        // Any lifecycle event other than resume and stop is ignored.
        val observer = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Each resume, including a return from the background, builds and requests a fresh
                // banner.
                initMezzoBanner(context, userId, visible)
            }
            if (event == Lifecycle.Event.ON_STOP) {
                onDestroyBanner(visible)
            }
        }
        lifecycle.addObserver(observer)
        // The observer is removed and the banner is released and dropped when the dialog leaves composition.
        onDispose {
            lifecycle.removeObserver(observer)
            onDestroyBanner(visible)
            mezo_bannerView = null
        }
    }

    Column(
        modifier = Modifier.background(Color.White)
    ) {

        // Both branches use weight 1f, so the button row stays pinned to the bottom whether or not
        // the banner shows.
        if (visible.value) {
            Column(modifier = Modifier.weight(weight = 1f)) {
                if (mezo_bannerView != null) {
                    // The shared view is read during composition, so setting `visible` to true
                    // recomposes this block and attaches whatever view the variable holds at that
                    // moment.
                    AndroidView(
                        factory = {
                            mezo_bannerView!!
                        }
                    )
                }
            }
        }
        else {
            Spacer(modifier = Modifier.weight(weight = 1f))
        }

        // Fixed at 45dp high, with two equal-weight halves that each fill the row height and run
        // their own callback on click.
        Row(modifier = Modifier.height(45.dp)) {
            Box(modifier = Modifier
                .background(color = Palette.service.background)
                .fillMaxHeight()
                .weight(weight = 1f)
                .clickable(onClick = finish), contentAlignment = Alignment.Center) {
                Text(text = "종료", color = Palette.service.text400, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
            Box(modifier = Modifier
                .background(color = Palette.service.primary)
                .fillMaxHeight()
                .weight(weight = 1f)
                .clickable(onClick = cancel), contentAlignment = Alignment.Center) {
                Text(text = "취소", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/**
 * Fills the ad request data from the AdKey constants, the package name and the app name, then
 * replaces the shared view and starts loading.
 */
private fun initMezzoBanner(context: Context, userid: String, visible: MutableState<Boolean>) {
    val data = AdData()
    val stringResource = context.getString(R.string.app_name)
    data.major(
        AdKey.mezzoBannerFinishId,
        "3",
        AdKey.mezzoPublisherCode,
        AdKey.mezzoMediaCode,
        AdKey.mezzoBannerFinishCode,
        "https://play.google.com/store/apps/details?id=${context.packageName}",
        context.packageName,
        stringResource,
        AdKey.mezzoBannerFinishWidth,
        AdKey.mezzoBannerFinishHeight
    )
    data.setUserAgeLevel(1)
    // The caller's userId is the only per-user value in the request.
    data.minor("", "", userid, "")
    data.isPermission("0", "0")
    data.setApiModule("0", "0")

    // The previous view is hidden and destroyed before it is replaced here.
    onDestroyBanner(visible)
    mezo_bannerView = AdManView(context)
    mezo_bannerView?.setData(data, object : AdListener {
        // 광고 데이터 를 성공적으로 가져 왔을 경우.
        override fun onAdSuccessCode(v: Any?, id: String?, type: String?, status: String, jsonDataString: String) {
            // Failure and error also set `visible` to true, so every finished request leaves the
            // banner area in the visible branch.
            visible.value = true
        }

        // 광고 데이터 를 가져 왔지만 반환된 광고가 없는경우 .
        override fun onAdFailCode(v: Any?, id: String?, type: String?, status: String?, jsonDataString: String?) {
            visible.value = true
            mezo_bannerView?.onDestroy()
        }

        // 광고 데이터 를 가져오는데 에러가 발생한 경우.
        override fun onAdErrorCode(v: Any?, id: String?, type: String?, status: String?, failingUrl: String?) {
            visible.value = true
            mezo_bannerView?.onDestroy()
        }

        // 광고 이벤트 발생시 (click, close)
        override fun onAdEvent(v: Any?, id: String?, type: String, status: String?, jsonDataString: String?) {
            // Event types other than click and close are ignored.
            if ("click" == type) { // 광고 클릭시
                mezo_bannerView?.onDestroy() // 클릭시 해당 배너 리소스들을 제거해줍니다.
            } else if ("close" == type) { // 광고를 닫기 버튼을 클릭하여 광고를 닫았을 때
                mezo_bannerView?.onDestroy() // 광고 닫기 터치시 해당 배너 리소스들을 제거해줍니다.
            }
        }

        // 광고를 요청함에 있어 Permission 관련 할당이 있을 경우 해당 function 이 호출 됩니다.
        override fun onPermissionSetting(v: Any?, id: String?) {
        }
    })
    // The Handler is tied to the calling thread's Looper, which is the thread that delivers the
    // resume event.
    mezo_bannerView?.request(Handler())
}
/**
 * Called from resume, stop and dispose. When no view exists, it only hides the banner area.
 */
fun onDestroyBanner(visible: MutableState<Boolean>) {
    visible.value = false
    mezo_bannerView?.onDestroy()
}
