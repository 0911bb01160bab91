/*
 * Shows the user's my-page screen: a view-based navigation bar with a back button, and a Compose
 * area with an ad banner, a profile summary, a profile-edit button and three menu rows. Each time
 * the activity resumes it either requests the current user or calls removeUserMe, depending on
 * login state. The composables collect that user from the view model's userMeData state, so the
 * summary and the edit button redraw whenever it changes. A null user puts a login overlay over
 * the summary and hides the edit button. Menu rows either open other activities or raise a contact
 * dialog whose visibility is held in local Compose state.
 */
package kr.co.eldario.topicks.presentation.mypage

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import dagger.hilt.android.AndroidEntryPoint
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.AdpopcornBanner
import kr.co.eldario.topicks.databinding.FragmentMypageBinding
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.appinfo.AppInfoActivity
import kr.co.eldario.topicks.presentation.dialog.QADialog
import kr.co.eldario.topicks.presentation.userupdate.UserUpdateActivity
import kr.co.eldario.topicks.presentation.votehistory.VoteHistoryActivity
import kr.co.eldario.topicks.viewmodels.MypageViewModel
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.replaceComma
import kr.co.eldario.utils.utils.AdKey

@AndroidEntryPoint
class MypageActivity : Hilt_MypageActivity<FragmentMypageBinding, MypageViewModel>(
    FragmentMypageBinding::inflate
) {
    /**
     * viewModels() scopes the instance to this activity, so it survives configuration changes and
     * is the one every composable below reads through this property.
     */
    override val viewModel: MypageViewModel by viewModels()

    /**
     * Logs a MYPAGE view event, configures the navigation bar and hosts the whole Compose UI in
     * mypageComposeView. User data is not requested here; onResume requests it.
     */
    override fun viewInit() {
        viewModel.analyticsViewLog(AnalyticsViewType.MYPAGE)
        binding.mainNavigation.navTitle.text = getString(R.string.title_mypage)
        binding.mainNavigation.navLeftBtn.visibility = View.VISIBLE
        // The back button only finishes this activity, returning to whichever screen started it.
        binding.mainNavigation.navLeftBtn.setOnClickListener {
            finish()
        }
        binding.mypageComposeView.setContent {
            MypageView()
        }
    }

    /**
     * Nothing is wired here because each composable collects userMeData itself.
     */
    override fun setDataFlow() {
    }

    /**
     * This runs on every return to the screen, so a login done in LoginActivity or an edit done in
     * UserUpdateActivity is picked up when the user comes back. The branch taken depends on
     * isLoginCheck at that moment.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.isLoginCheck()) {
            viewModel.reqUserMe()
        } else {
            viewModel.removeUserMe()
        }

    }

    @Composable
    private fun MypageView() {
        // The flag is held in remember, so it survives recomposition but not activity recreation.
        // The contact row sets it true, and both dialog callbacks set it false.
        var qaDialog by remember { mutableStateOf(false) }
        // This is read on each composition of MypageView rather than observed, so it changes only
        // when this function recomposes.
        val memberId = viewModel.getMemberId()
        // The first callback closes the dialog, then passes the values the dialog supplies to
        // sendEmail, with this activity as the context. The second callback only closes the
        // dialog.
        QADialog(qaDialog, memberId, { userId, appVersion, deviceName, deviceVersion ->
            qaDialog = false
            viewModel.sendEmail(this@MypageActivity, userId, appVersion, deviceName, deviceVersion)
        }, {
            qaDialog = false
        })
        Column {
            // adPopcornListener is a property initialised when the activity is constructed, so it
            // already exists when this content composes.
            AdpopcornBanner(placementid = AdKey.adPopcornNoneBanner, adPopcornListener)
            Spacer(modifier = Modifier.height(10.dp))
            UserInfoView()
            ProfileEditBtnView()
            // Vote history needs a login; without one, the tap opens LoginActivity instead.
            MenuView("투표 내역", onClick = {
                if (viewModel.isLoginCheck()) {
                    startActivity(Intent(this@MypageActivity, VoteHistoryActivity::class.java))
                } else {
                    Intent(this@MypageActivity, LoginActivity::class.java).apply {
                        startActivity(this)
                    }
                }
            })
            // This row only flips the remembered flag, and the dialog above then recomposes as
            // shown.
            MenuView("문의하기", onClick = {
                qaDialog = true
            })
            // App info opens whether or not the user is logged in.
            MenuView("앱 정보", onClick = {
                Intent(this@MypageActivity, AppInfoActivity::class.java).apply {
                    startActivity(this)
                }
            })
        }
    }

    @Composable
    private fun UserInfoView() {
        // collectAsState subscribes to userMeData, so this view recomposes whenever onResume's
        // request or removal changes the value; null means no user.
        val userMe by viewModel.userMeData.collectAsState()
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier
                    .height(130.dp)
                    .padding(bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier
                        .width(130.dp)
                        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
                ) {
                    // With no user the model is null, and the default drawable shows; it also
                    // shows while loading and on failure. The column is 130dp wide with 20dp side
                    // padding, which leaves 130 − 40 = 90dp, so the circular image exactly fills
                    // the width.
                    AsyncImage(
                        model = userMe?.profileImage,
                        contentDescription = null,
                        modifier = Modifier
                            .size(90.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(R.drawable.user_default_img),
                        error = painterResource(R.drawable.user_default_img),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(modifier = Modifier.height(3.dp))
                    // The name falls back to an empty string when there is no user.
                    Text(
                        text = userMe?.name ?: "",
                        modifier = Modifier.fillMaxWidth(),
                        color = Palette.service.text100,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                        )
                    )
                }
                // This column and the next both have weight 1f, so they split the width left after
                // the fixed 130dp image column evenly.
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    // A missing user or count shows "0"; a present count goes through replaceComma
                    // before display.
                    UserInfoCntView("보유한 투표권", userMe?.totalVoteAmount?.replaceComma() ?: "0")
                    UserInfoCntView(
                        "내가 개설한 펀딩수",
                        userMe?.totalFundingOpenedAmount?.replaceComma() ?: "0"
                    )
                }
                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    UserInfoCntView(
                        "누적 투표수",
                        userMe?.totalCumulativeVoteAmount?.replaceComma() ?: "0"
                    )
                    // The blank cell gives the right column the same two 65dp cells as the left,
                    // so the counts line up in a grid.
                    UserInfoCntView("", "")
                }
            }

            // The overlay is drawn after the Row inside the Box, so it sits on top. Its 130dp
            // height matches the Row, and it dims the summary with half-opaque black and turns any
            // tap into a trip to LoginActivity.
            if (userMe == null) {
                Column(
                    modifier = Modifier
                        .height(130.dp)
                        .fillMaxWidth()
                        .background(Color.Black.copy(alpha = 0.5f))
                        .clickable {
                            Intent(this@MypageActivity, LoginActivity::class.java).apply {
                                startActivity(this)
                            }
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(text = "로그인을 해주세요.", color = Color.White)
                }
            }

        }
    }

    /**
     * Title above count, both centred in a 65dp cell; two stacked cells make 130dp, which matches
     * the summary row's height.
     */
    @Composable
    private fun UserInfoCntView(title: String, cnt: String) {
        Column(
            modifier = Modifier.fillMaxWidth().height(65.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text =title,
                modifier = Modifier.fillMaxWidth(),
                color = Palette.service.text100,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
                )
            )
            Text(
                text =cnt,
                modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                color = Palette.service.primary,
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
                )
            )
        }
    }

    /**
     * This collects userMeData on its own and emits nothing while the value is null, so the edit
     * button appears only once a user is loaded.
     */
    @Composable
    private fun ProfileEditBtnView()
    {
        val userMe by viewModel.userMeData.collectAsState()
        if (userMe!=null)
        {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(25.dp))
                Column(
                    modifier = Modifier
                        .width(80.dp)
                        .height(30.dp)
                        .background(Palette.service.background2, RoundedCornerShape(6.dp))
                        .clickable {
                            // Although the button shows only for a non-null user, the tap still
                            // checks isLoginCheck and opens LoginActivity when that check fails.
                            if (viewModel.isLoginCheck()) {
                                Intent(this@MypageActivity, UserUpdateActivity::class.java).apply {
                                    startActivity(this)
                                }
                            } else {
                                Intent(this@MypageActivity, LoginActivity::class.java).apply {
                                    startActivity(this)
                                }
                            }
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "프로필 편집",
                        modifier = Modifier.fillMaxWidth(),
                        color = Palette.service.text100,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds a full-width, 65dp tappable row: the title sits at the left, and the weighted spacer
     * pushes the arrow to the right edge.
     */
    @Composable
    private fun MenuView(title: String, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(65.dp)
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(start = 20.dp),
                color = Palette.service.text100,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                )
            )
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.arrow_line),
                contentDescription = "",
                modifier = Modifier.padding(end = 20.dp)
            )
        }
    }

    /**
     * Declaring this as a property, not inside the composable, means the banner gets the same
     * listener object on every recomposition instead of a new one each time.
     */
    val adPopcornListener = object : IBannerEventCallbackListener {
        override fun OnBannerAdClicked() {
            // 베너 클릭 이벤트 발생 상황에 무언가를 구현할 수 있습니다.
        }
        // The error code arrives as nullable p0 and is not read here.
        override fun OnBannerAdReceiveFailed(p0: SSPErrorCode?) {
            // 광고 받아오기 실패 상황에 무언가를 구현할 수 있습니다.
        }
        override fun OnBannerAdReceiveSuccess() {
            // 광고 수신 성공 상황에 무언가를 구현할 수 있습니다.
        }
    }


}
