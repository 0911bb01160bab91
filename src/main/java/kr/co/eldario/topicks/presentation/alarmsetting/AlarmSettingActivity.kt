/*
 * Builds a notification settings screen: a view-binding layout supplies the app bar and a
 * ComposeView, and the Compose content draws three labelled switches. Each switch reads its on/off
 * value from a state flow on AlarmViewModel through collectAsState. It sends the user's toggle
 * back through the matching update call on that same view model. The switch positions therefore
 * change only when those flows emit new values, so the view model holds the settings state. The
 * app bar's back button just finishes the activity.
 */
package kr.co.eldario.topicks.presentation.alarmsetting

import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.base.BaseActivity
import kr.co.eldario.topicks.databinding.ActivityAlarmsettingBinding
import kr.co.eldario.topicks.viewmodels.AlarmViewModel
import kr.co.eldario.ui.design.Palette

/**
 * The inflater reference passed to BaseActivity creates ActivityAlarmsettingBinding, which
 * viewInit then reaches through binding.
 */
class AlarmSettingActivity :
    BaseActivity<ActivityAlarmsettingBinding, AlarmViewModel>(ActivityAlarmsettingBinding::inflate) {

    /**
     * The viewModels delegate scopes the view model to this activity, so the switch states survive
     * configuration changes such as rotation.
     */
    override val viewModel: AlarmViewModel by viewModels()

    override fun viewInit() {
        with(binding) {
            appbar.navTitle.text = "알림 설정"
            appbar.navDivider.visibility = View.VISIBLE
            appbar.navLeftBtn.visibility = View.VISIBLE
            appbar.navLeftBtn.setOnClickListener {
                finish()
            }
            // Compose content is hosted inside the XML layout, so the binding-driven app bar and
            // the Compose settings list share one screen.
            alarmsettingComposeView.setContent {
                AlarmSettingView()
            }
        }
    }

    /**
     * No flows are collected here; the Compose content reads the view model's state on its own
     * through collectAsState.
     */
    override fun setDataFlow() {
    }

    @Composable
    private fun AlarmSettingView() {
        // collectAsState is called without an initial value, which requires these three properties
        // to be StateFlows; each emission recomposes this function with the new switch values.
        val amState = viewModel.amAlarm.collectAsState()
        val pmState = viewModel.pmAlarm.collectAsState()
        val communityState = viewModel.communityQuery.collectAsState()
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            /***
             * 광고/이벤트 주간 알림 수신동의
             */
            AlarmItemView(
                title = "주간 광고, 이벤트 정보 수신 동의",
                subTitle = "탑픽이 제공하는 이벤트 소식 알림을 받습니다.",
                checked = amState.value,
                changeValue = { viewModel.updateAm(it) }
            )

            /***
             * 광고/이벤트 야간 알림 수신동의
             */
            AlarmItemView(
                title = "야간 광고, 이벤트 정보 수신 동의",
                subTitle = "탑픽이 제공하는 이벤트 소식 알림을 받습니다.",
                checked = pmState.value,
                changeValue = { viewModel.updatePm(it) }
            )

            /***
             * 커뮤니티 알림 수신
             */
            AlarmItemView(
                title = "커뮤니티",
                subTitle = "댓글, 답글, 좋아요 알림을 받습니다.",
                checked = communityState.value,
                changeValue = { viewModel.updateCommunity(it) }
            )
        }
    }

    /**
     * Stateless row: it shows whatever checked value it is given and reports taps through
     * changeValue without storing anything itself.
     */
    @Composable
    private fun AlarmItemView(
        title: String,
        subTitle: String,
        checked: Boolean,
        changeValue: (Boolean) -> Unit
    ) {
        Row(
            modifier = Modifier
                .height(100.dp)
                .padding(start = 20.dp, end = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = Palette.service.text100,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia))
                )
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(top = 5.dp),
                    color = Palette.service.text400,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
                )
            }

            // The weighted spacer takes all the width left over by the text column, pushing the
            // switch to the right edge of the row.
            Spacer(modifier = Modifier.weight(1f))

            // Toggling calls changeValue with the requested value; the thumb only moves once the
            // caller passes a new checked value back in.
            Switch(
                checked = checked,
                onCheckedChange = changeValue,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = Palette.service.primary,
                    checkedBorderColor = Color.Transparent,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = Palette.service.border,
                    uncheckedBorderColor = Color.Transparent
                )
            )
        }
    }
}
