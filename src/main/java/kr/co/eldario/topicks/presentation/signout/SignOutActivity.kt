/*
 * Shows an account-deletion screen: a view-binding layout supplies the app bar, and a Compose view
 * inside it shows the deletion notices, an agreement checkbox and cancel and confirm buttons.
 * viewInit hands the activity to the view model's googleLoginInit, sets up the app bar, then
 * installs the Compose content, while setDataFlow watches the view model's isSignOut flow. The
 * checkbox state is kept in the view model's signOutCheck flow, written through updateSignOutCheck
 * and read back with collectAsState. Tapping confirm calls reqSignOut only while that flag is
 * true, and the outcome returns through isSignOut, which shows a toast and closes the screen.
 */
package kr.co.eldario.topicks.presentation.signout

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.databinding.ActivitySignoutBinding
import kr.co.eldario.topicks.viewmodels.SignOutViewModel
import kr.co.eldario.ui.design.Palette

/**
 * Hilt injection entry point; the binding inflater passed to the base class builds the layout that
 * viewInit then fills.
 */
@AndroidEntryPoint
class SignOutActivity: Hilt_SignOutActivity<ActivitySignoutBinding, SignOutViewModel>(ActivitySignoutBinding::inflate) {
    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    override val viewModel: SignOutViewModel by viewModels()

    override fun viewInit() {
        // Runs first in viewInit, before the app bar or the Compose content are set up.
        viewModel.googleLoginInit(this)

        binding.appbar.navTitle.text = "회원 탈퇴"
        binding.appbar.navDivider.visibility = View.VISIBLE
        // The left app bar button only closes the screen and leaves the view model state
        // untouched.
        binding.appbar.navLeftBtn.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                finish()
            }
        }

        // The Compose tree is hosted inside the bound layout, so the app bar stays a classic view
        // while the body is Compose.
        binding.signdeleteComposeView.setContent {
            SignDeleteView()
        }
    }

    override fun setDataFlow() {
        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.isSignOut.collect() {
                // False emissions are ignored; only a true value shows the completion toast and
                // finishes the activity.
                if(it) {
                    Toast.makeText(this@SignOutActivity, "탈퇴가 처리 되었습니다.", Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        }
    }

    @Composable
    private fun SignDeleteView() {
        // The delegate recomposes this view whenever signOutCheck emits, and the click lambda
        // below captures the value from the latest composition.
        val signOutCheck by viewModel.signOutCheck.collectAsState()
        Column(
            modifier = Modifier
                .background(Palette.service.background)
                .padding(start = 20.dp, end = 20.dp)
        ) {
            Text(
                modifier = Modifier.padding(top = 30.dp),
                text = "탈퇴 전, 꼭 확인해주세요!",
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(resId = R.font.noto_sans_kr_bold_hestia)),
                color = Palette.service.primary
            )

            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = "1. 탈퇴 후 90일이 지나고 동일한 계정으로 재가입하더라도 탈퇴 전에 사용하던 모든 정보는 복구할 수 없어요.",
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(resId = R.font.noto_sans_kr_bold_hestia)),
                color = Palette.service.text400
            )

            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = "2. 탈퇴 후 삭제되는 정보: 90일이 지나면 개인정보, 보유중인 재화 내역은 완전히 삭제돼요.",
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(resId = R.font.noto_sans_kr_bold_hestia)),
                color = Palette.service.text400
            )

            Text(
                modifier = Modifier.padding(top = 20.dp),
                text = "3. 탈퇴 후 삭제되는 정보: 90일이 지나면 개인정보, 보유중인 재화 내역은 완전히 삭제돼요.",
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(resId = R.font.noto_sans_kr_bold_hestia)),
                color = Palette.service.text400
            )

            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = "[추가 유의사항]",
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(resId = R.font.noto_sans_kr_bold_hestia)),
                color = Palette.service.text400
            )

            Text(
                modifier = Modifier.padding(top = 3.dp),
                text = "* 유료 결제를 통해 충전한 재화는 탈퇴 시 복구나 환불이 어렵습니다.",
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(resId = R.font.noto_sans_kr_bold_hestia)),
                color = Palette.service.text400
            )

            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = "* 개인정보처리 방침 제 5조(개인정보 및 이용기간)에 따라 3개월 분리 보관 후 파기하며, 이외 용도로 이용하지 않습니다.",
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(resId = R.font.noto_sans_kr_bold_hestia)),
                color = Palette.service.text400
            )

            // The outer 40dp top padding separates the notices from the agreement box and the
            // buttons.
            Column(
                modifier = Modifier.padding(top = 40.dp)
            ) {
                // Modifier order matters: the background is drawn at the full 80dp height, and the
                // 10dp padding is applied inside it, so the checkbox and text sit within the grey
                // area.
                Row(
                    modifier = Modifier
                        .background(Palette.service.text500, RoundedCornerShape(8.dp))
                        .height(80.dp)
                        .padding(10.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The checkbox is controlled: it shows only what signOutCheck holds, so a tap
                    // changes the box only after updateSignOutCheck makes the flow emit.
                    Checkbox(
                        checked = signOutCheck,
                        onCheckedChange = {
                            viewModel.updateSignOutCheck(it)
                        }
                    )
                    Text(
                        text = "안내 사항을 모두 확인하였으며, \n이에 동의합니다.",
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(resId = R.font.noto_sans_kr_bold_hestia)),
                        color = Palette.service.text100

                    )
                }

                Row(
                    modifier = Modifier
                        .padding(top = 20.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons take weight(1f) and split the row width equally; because
                    // padding comes before background, the 5dp end padding here and the 5dp start
                    // padding on the confirm box leave an uncoloured 10dp gap between them.
                    Box(
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .background(Palette.service.background, RoundedCornerShape(5.dp))
                            .border(1.dp, Palette.service.primary, RoundedCornerShape(5.dp))
                            .height(40.dp)
                            .weight(1f)
                            .clickable {
                                // Cancel behaves like the app bar back button and sends no
                                // request.
                                finish()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            "취소",
                            color = Palette.service.primary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }

                    Box(
                        modifier = Modifier
                            .padding(start = 5.dp)
                            .background(Palette.service.primary, RoundedCornerShape(5.dp))
                            .height(40.dp)
                            .weight(1f)
                            .clickable {
                                // signOutCheck is the value read at the last composition, which
                                // the checkbox callback keeps up to date through the view model.
                                if (signOutCheck) {
                                    // The result is not handled here; success arrives through
                                    // isSignOut in setDataFlow.
                                    viewModel.reqSignOut()
                                } else {
                                    // Without agreement, only a short toast is shown and no
                                    // request is made.
                                    Toast.makeText(this@SignOutActivity, "약관에 동의해주세요.", Toast.LENGTH_SHORT).show()
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // The white label contrasts with the primary-coloured fill, unlike the
                        // cancel button, which uses the primary colour for its text and border.
                        Text(
                            "탈퇴",
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
