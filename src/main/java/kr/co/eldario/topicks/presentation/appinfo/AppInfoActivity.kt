/*
 * Builds the app-info screen by hosting Compose content inside a view-binding layout. It shows the
 * version and update status, two policy rows, and logout and withdrawal actions. Taps are
 * forwarded to AppInfoViewModel. The composables read isUpdate, loginState and showDialog through
 * collectAsState. The isLogout and policyInfo flows are collected in lifecycleScope to show a
 * toast or to open WebPageActivity. An update check runs once in onCreate, and the login state is
 * refreshed on every onResume, so coming back from another screen re-evaluates whether the account
 * actions appear.
 */
package kr.co.eldario.topicks.presentation.appinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.databinding.ActivityAppinfoBinding
import kr.co.eldario.topicks.presentation.dialog.LogoutDialog
import kr.co.eldario.topicks.presentation.signout.SignOutActivity
import kr.co.eldario.topicks.presentation.webpage.WebPageActivity
import kr.co.eldario.topicks.viewmodels.AppInfoViewModel
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Policy
import kr.co.eldario.utils.extradata.WebPageDetailExtra

/**
 * Hilt generates the Hilt_AppInfoActivity superclass that injects dependencies.
 * ActivityAppinfoBinding::inflate is passed to it so that binding refers to this layout.
 */
@AndroidEntryPoint
class AppInfoActivity : Hilt_AppInfoActivity<ActivityAppinfoBinding, AppInfoViewModel>(ActivityAppinfoBinding::inflate) {
    /**
     * viewModels() lazily creates a model scoped to this activity, so it outlives configuration
     * changes, and this overrides the base class's property.
     */
    override val viewModel: AppInfoViewModel by viewModels()

    // The update flow's result code is read but not acted upon.
    private val updateActivityResultLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        result.resultCode
    }

    /**
     * The update check sits here rather than in onResume, so it runs once per creation and not on
     * every return to the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is passed in, and AppVersionView later reads isUpdate to decide whether to
        // show the update button.
        viewModel.updateCheck(this)
    }

    override fun viewInit() {
        // The screen view is logged before any UI is set up.
        viewModel.analyticsViewLog(AnalyticsViewType.MYPAGE_APPINFO)
        viewModel.googleLoginInit(this)
        with(binding) {
            appbar.navTitle.text = getString(R.string.app_info_title)
            appbar.navDivider.visibility = View.VISIBLE
            appbar.navLeftBtn.visibility = View.VISIBLE
            // The back arrow only finishes this activity and keeps no state.
            appbar.navLeftBtn.setOnClickListener {
                finish()
            }
            // The Compose tree is hosted in a ComposeView from the XML layout, so binding must
            // already be inflated here.
            appinfoComposeView.setContent {
                AppInfoView()
            }
        }
    }


    /**
     * Each flow gets its own launch because collect suspends for as long as the flow runs, so a
     * second collect in the same coroutine could be blocked.
     */
    override fun setDataFlow() {
        lifecycleScope.launch {
            viewModel.isLogout.collect {
                // Only a true value reacts: a toast confirms the logout and the dialog is closed.
                if (it) {
                    Toast.makeText(this@AppInfoActivity, "로그아웃 완료", Toast.LENGTH_SHORT).show()
                    // Setting showDialog to false is what hides LogoutDialog, because SignView
                    // recomposes from that flow.
                    viewModel.updateShowDialog(false)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.policyInfo.collect {
                // A null value means no policy is loaded, and nothing is opened.
                if (it != null) {
                    // A type equal to the TOS value gets the terms title; every other type,
                    // including PRIVACY, falls to the second title.
                    val title = if (it.type == Policy.CommunityType.TOS.value) {
                        "서비스 이용약관"
                    } else {
                        "개인정보처리방침"
                    }
                    // Null contents become an empty string, so the extra always carries non-null
                    // text.
                    val contents = it.contents ?: ""
                    val intent = Intent(this@AppInfoActivity, WebPageActivity::class.java).apply {
                        // Title and contents travel as one WebPageDetailExtra bundled under the
                        // literal key "webpagedetailextra".
                        putExtras(bundleOf("webpagedetailextra" to WebPageDetailExtra(title, contents)))
                    }
                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume lets loginState catch changes made elsewhere, such as on
        // SignOutActivity.
        viewModel.isLoginCheck()
    }

    @Composable
    private fun AppInfoView() {
        // The rows stack top to bottom, and the weighted Spacer takes the leftover height to push
        // SignView toward the bottom.
        Column {
            AppVersionView()
            AgreeView("서비스 이용약관") {
                // The row only requests the policy; the page opens later, when policyInfo emits a
                // non-null value.
                viewModel.reqPolicy(Policy.CommunityType.TOS.value)

            }
            AgreeView("개인정보 처림방침") {
                viewModel.reqPolicy(Policy.CommunityType.PRIVACY.value)
            }
            Spacer(modifier = Modifier.weight(1f))
            SignView()
        }
    }


    @Composable
    private fun AppVersionView() {
        // collectAsState recomposes this row whenever isUpdate changes.
        val update by viewModel.isUpdate.collectAsState()
        Row(
            Modifier
                .padding(start = 20.dp, top = 40.dp, end = 29.dp)
                .height(70.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // The status line is chosen from the same flag that controls the update button below.
            val updateText = if (update) "업데이트가 필요합니다." else "최신 버전입니다."
            Column {
                Row(verticalAlignment = Alignment.Top) {
                    Text(
                        modifier = Modifier.width(80.dp),
                        text = "앱 버전",
                        color = Palette.service.text300,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                    )
                    Text(
                        text = "v1.1.13",
                        color = Palette.service.text300,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                    )
                }
                Text(
                    text = updateText,
                    color = Palette.service.text300,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
                )
            }

            // The weighted Spacer pushes the update button to the row's end.
            Spacer(modifier = Modifier.weight(1f))

            // The button exists only while an update is flagged.
            if (update) {
                Box(
                    Modifier
                        .background(Palette.service.primary, RoundedCornerShape(5.dp))
                        .height(30.dp)
                        .width(90.dp)
                        .clickable {
                            // The launcher is handed over so the store's update flow reports back
                            // to updateActivityResultLauncher.
                            viewModel.storeUpdate(this@AppInfoActivity, updateActivityResultLauncher)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "업데이트",
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    @Composable
    private fun AgreeView(title: String, onClick: () -> Unit) {
        // The whole 70dp-high padded area is the tap target, and the action comes from the caller.
        Column(
            Modifier
                .padding(start = 20.dp, end = 29.dp)
                .height(70.dp)
                .clickable {
                    onClick()
                }
        ) {
            // This Spacer and the one below have equal weight, which centres the title row
            // vertically above the divider.
            Spacer(modifier = Modifier.weight(1f))
            Row(verticalAlignment = Alignment.Top) {
                Text(
                    text = title,
                    color = Palette.service.text100,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia))
                )
                Spacer(modifier = Modifier.weight(1f))
                // An empty contentDescription gives the arrow icon no text for accessibility
                // services.
                Image(painter = painterResource(id = R.drawable.baseline_arrow_forward_ios_24), contentDescription = "")
            }
            Spacer(modifier = Modifier.weight(1f))
            HorizontalDivider()

        }
    }

    @Composable
    private fun SignView() {
        val showDialog by viewModel.showDialog.collectAsState()
        val loginState by viewModel.loginState.collectAsState()
        // Logout and withdrawal are drawn only for a logged-in user, and loginState is refreshed
        // in onResume.
        if (loginState) {
            Column(
                modifier = Modifier
                    .padding(bottom = 60.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                Text(
                    text = "로그아웃",
                    modifier = Modifier.clickable {
                        // The tap only opens the confirmation dialog; logging out waits for the
                        // dialog's confirm action.
                        viewModel.updateShowDialog(true)
                    },
                    color = Palette.service.text200,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
                    textDecoration = TextDecoration.Underline
                )
                Text(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .clickable {
                            // Withdrawal happens in a separate activity, and when the user returns
                            // here onResume re-checks the login.
                            startActivity(Intent(this@AppInfoActivity, SignOutActivity::class.java))
                        },
                    text = "회원탈퇴",
                    color = Palette.service.text200,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
                    textDecoration = TextDecoration.Underline
                )
            }
        }
        // The dialog is composed whatever the login state is, and showDialog alone sets its
        // visibility. The second lambda closes it, and the third logs out, which leads to the
        // isLogout handler above closing it again.
        LogoutDialog(showDialog, {
            viewModel.updateShowDialog(false)
        }, {
            viewModel.logout()
        })


    }

}
