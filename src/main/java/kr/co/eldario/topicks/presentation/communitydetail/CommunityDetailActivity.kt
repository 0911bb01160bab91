/*
 * Shows one community post with its comments and an ad banner, and lets a logged-in user add a
 * comment. viewInit sets up the app bar and hosts the Compose tree, and setDataFlow asks for the
 * first comment page and watches for a finished comment write. onResume refreshes the login state
 * and the post, then rebuilds the banner. The composables draw only from StateFlows on the shared
 * CommunityViewModel, so the post, the banner flag and both comment lists all arrive through it.
 * The banner is held in mezo_bannerView: initMezzoBanner creates it, and onDestroyBanner tears it
 * down on stop, on ad failure, on click or on close.
 */
package kr.co.eldario.topicks.presentation.communitydetail

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import androidx.paging.compose.collectAsLazyPagingItems
import com.mmc.man.AdListener
import com.mmc.man.data.AdData
import com.mmc.man.view.AdManView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.NoDataView
import kr.co.eldario.topicks.components.ReplyInputView
import kr.co.eldario.topicks.databinding.ActivityCommunitydetailBinding
import kr.co.eldario.topicks.eventdata.CommentEvent
import kr.co.eldario.topicks.eventdata.CommunityEvent
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.communitydetail.view.CommunityContentView
import kr.co.eldario.topicks.presentation.replylist.view.ReplyListItemView
import kr.co.eldario.topicks.viewmodels.CommunityViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Comment
import kr.co.eldario.utils.extradata.CommunityDetailExtra
import kr.co.eldario.utils.utils.AdKey
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class CommunityDetailActivity : Hilt_CommunityDetailActivity<ActivityCommunitydetailBinding, CommunityViewModel>(
    ActivityCommunitydetailBinding::inflate
) {
    /**
     * The activity-scoped view model is also handed to CommunityContentView, so both read and
     * change the same state.
     */
    override val viewModel: CommunityViewModel by viewModels()
    /**
     * Null until the first onResume and replaced on every resume; MezzoBannerView reads it only
     * when its AndroidView is first built.
     */
    private var mezo_bannerView: AdManView? = null

    /**
     * Read on first access; the !! throws if the intent has no "communitydetailextra", so every
     * caller must supply it. API 33 and up use the typed overload.
     */
    private val extraData : CommunityDetailExtra by lazy {
        if (Build.VERSION.SDK_INT >= 33)
            intent.getParcelableExtra("communitydetailextra", CommunityDetailExtra::class.java)!!
        else     intent.getParcelableExtra("communitydetailextra")!!
    }

    override fun viewInit() {
        viewModel.analyticsViewLog(AnalyticsViewType.COMMUNITY_DETAIL)
        binding.appbar.navTitle.text = getString(R.string.title_community)
        binding.appbar.navDivider.visibility = View.VISIBLE
        binding.appbar.navLeftBtn.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                finish()
            }
        }

        binding.communityDetailComposeView.setContent {
            CommunityDetailView()
        }
    }

    override fun setDataFlow() {
        // Runs once per setDataFlow call, while the post detail below is reloaded on every resume.
        viewModel.reqCommentList(extraData.boardId, Comment.CommentListSize.Page.value ,Comment.CommentListSize.Size.value,true )
        // Collects for the whole lifecycleScope and shows the toast only for true emissions.
        lifecycleScope.launch {
            viewModel.replySuccess.collect{
                if(it) Toast.makeText(this@CommunityDetailActivity, "댓글 작성이 완료되었습니다.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on each resume, so coming back from LoginActivity enables the input.
        viewModel.isLogin.value = viewModel.isLoginCheck()
        viewModel.reqBoardDetail(extraData.boardId)
        // The banner is rebuilt on each resume because onStop destroys it.
        initMezzoBanner()
    }

    override fun onStop() {
        super.onStop()
        onDestroyBanner()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sticky events stay posted until removed, so they are cleared when this screen goes away.
        EventBus.getDefault().removeStickyEvent(CommentEvent::class.java)
        EventBus.getDefault().removeStickyEvent(CommunityEvent::class.java)
    }

    @Composable
    private fun CommunityDetailView() {
        val columnScrollState = rememberScrollState()
        var inputText by remember {  mutableStateOf("") }
        val controller = LocalSoftwareKeyboardController.current

        // The second Column is drawn over the scrolling one, and its weighted Spacer pushes the
        // input to the bottom; ReplyView's 70dp bottom padding lets the last comment scroll above
        // it.
        Box {
            Column(modifier = Modifier.verticalScroll(columnScrollState)) {
                with(viewModel.boardDetail.collectAsState()) {
                    // The post content shows only after boardDetail becomes non-null.
                    value?.let {
                        CommunityContentView(
                            activity = this@CommunityDetailActivity,
                            content = it,
                            viewModel = viewModel,
                            boardId = extraData.boardId
                        )
                    }
                }

                MezzoBannerView()

                ReplyView()

            }
            Column {
                Spacer(modifier = Modifier.weight(1f))
                // The input is enabled from isLogin, but keyboardDone checks login again. On
                // success it sends the text, clears it and hides the keyboard. Otherwise it opens
                // LoginActivity and keeps the typed text.
                ReplyInputView(inputText = inputText, changeValue = {inputText  = it}, enable = viewModel.isLogin.collectAsState().value, keyboardDone = {
                    if(viewModel.isLoginCheck()) {
                        viewModel.reqCommentWrite(extraData.boardId, inputText)
                        inputText = ""
                        controller?.hide()
                    }
                    else{
                        startActivity(Intent(this@CommunityDetailActivity, LoginActivity::class.java))
                    }
                })
            }

        }
    }


    @Composable
    private fun MezzoBannerView() {
        // Starts as false, so no banner is composed until a success turns the flag on.
        with(viewModel.mezzoBannerVisible.collectAsState(false)) {
            if (value) {
                // The factory runs once when the view enters composition. If mezo_bannerView is
                // null at that moment, nothing is attached. A false-to-true flip builds a new
                // view.
                AndroidView(factory = { context ->
                  View.inflate(context, R.layout.ad_mezzobanner_nonereward, null)
                      .apply { mezo_bannerView?.addBannerView(this.findViewById<ViewGroup>(R.id.mezzoBanner)) }
                },
                    modifier = Modifier.padding(top = 10.dp)
                )
            }
        }
    }

    @Composable
    private fun ReplyView() {
        // Temporary items are drawn before the paged ones. Both lists are drawn in a plain Column,
        // so every loaded item is composed at once.
        val itemsTemp = viewModel.temporaryItemList.collectAsState()
        val pagingItems = viewModel.commentList.collectAsLazyPagingItems()
        val videoInfo = viewModel.boardDetail.collectAsState()
        Column(modifier = Modifier
            .padding(horizontal = DisplayDP.defaultMargin20)
            .padding(top = 10.dp, bottom = 70.dp)
        ) {

            Row(
                modifier = Modifier.padding(bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "댓글",
                    color = Palette.service.text100,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                )

                Text(
                    text = (videoInfo.value?.comments ?: 0).toString(),
                    modifier = Modifier.padding(start= 5.dp),
                    color = Palette.service.text400,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                )
                Spacer(modifier = Modifier.weight(1f))
            }

            // For example, 0 temporary items and 0 paged items show NoDataView; one item in either
            // list shows the list.
            if(itemsTemp.value.size > 0 || pagingItems.itemCount > 0){
                for(item in itemsTemp.value)  ReplyListItemView(item = item)
                for (index in 0 until pagingItems.itemCount) {
                    // Indexing pagingItems also lets the paging library load further pages as
                    // items are reached.
                    pagingItems[index]?.let {
                        ReplyListItemView(item = it)
                    }
                }
            }
            else {
                NoDataView("댓글이 없습니다.")
            }
        }
    }

    private fun initMezzoBanner() {
        // All fields are set on adData before it is handed to setData below.
        val adData = AdData()

        val appName = getString(R.string.app_name)
        // The user id is turned into a string and passed as the third minor argument.
        val cookie = viewModel.getUserId.toString()

        adData.major(
            AdKey.mezzoBannerId,
            "1",
            AdKey.mezzoPublisherCode,
            AdKey.mezzoMediaCode,
            AdKey.mezzoBannerCode,
            "https://play.google.com/store/apps/details?id=$packageName",
            packageName,
            appName,
            AdKey.mezzoBannerWidth, AdKey.mezzoBannerHeight
        )
        adData.userAgeLevel = 1
        adData.minor("", "", cookie, "")
        adData.isPermission("0", "0")
        adData.setApiModule("0", "0")

        // The previous banner is destroyed and hidden before it is replaced.
        onDestroyBanner()
        mezo_bannerView = AdManView(this@CommunityDetailActivity)
        mezo_bannerView!!.setData(adData, object : AdListener {
            override fun onAdSuccessCode(v: Any?, id: String?, type: String?, status: String, jsonDataString: String) {
                // The callback may arrive off the main thread, so the flag is set on
                // Dispatchers.Main. It turns on only when status is "200" and apiModule is not
                // "1".
                lifecycleScope.launch(Dispatchers.Main) {
                    if (adData.apiModule != "1") {
                        if (status.equals("200")) viewModel.updateMezzoBannerVisible(true)
                    }
                }
            }

            override fun onAdFailCode(v: Any?, id: String?, type: String?, status: String?, jsonDataString: String?) {
                // A failed load or an error drops the banner and hides its slot.
                onDestroyBanner()
            }

            override fun onAdErrorCode(v: Any?, id: String?, type: String?, status: String?, failingUrl: String?) {
                onDestroyBanner()
            }

            override fun onAdEvent(v: Any?, id: String?, type: String, status: String?, jsonDataString: String?) {
                // Both a click and a close drop the banner.
                if (type.equals("click")) { // 클릭 이벤트
                    onDestroyBanner()
                } else if (type.equals("close")) { // 닫기 이벤트
                    onDestroyBanner()
                }
            }

            override fun onPermissionSetting(v: Any?, id: String?) {}

        })
        // The no-argument Handler binds to the calling thread's Looper, which is the main thread
        // here because onResume runs there.
        mezo_bannerView!!.request(Handler())
    }

    fun onDestroyBanner() {
        // The destroy call is skipped when no banner has been created; the banner slot is hidden
        // so the next successful banner is attached again.
        mezo_bannerView?.onDestroy()
        // Setting the flag to false removes the AndroidView from composition.
        viewModel.updateMezzoBannerVisible(false)
    }


}
