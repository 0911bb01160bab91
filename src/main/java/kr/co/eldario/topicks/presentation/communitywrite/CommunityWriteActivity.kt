/*
 * Builds the screen for writing a community post: an app bar set up in viewInit, and below it a
 * Compose form with title, tag, content and submit sections. Each input reads its text from the
 * view model and writes edits straight back to it, so the view model holds all the draft state.
 * The composables only enforce length limits and split tags on spaces. Tapping submit validates
 * through the view model and then passes it the title, content and tag list. setDataFlow listens
 * for the result on the lifecycle scope, and onDestroy clears the sticky RefreshBody event from
 * the default EventBus.
 */
package kr.co.eldario.topicks.presentation.communitywrite

import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.domain.model.reqeust.RefreshBody
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.databinding.ActivityCommunitywriteBinding
import kr.co.eldario.topicks.viewmodels.CommunityViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import org.greenrobot.eventbus.EventBus

/**
 * 커뮤니티 글 작성 화면
 */
@AndroidEntryPoint
class CommunityWriteActivity : Hilt_CommunityWriteActivity<ActivityCommunitywriteBinding, CommunityViewModel>(
    ActivityCommunitywriteBinding::inflate) {

    /**
     * Created lazily through the activity's ViewModelStore, so the draft fields outlive
     * configuration changes such as rotation for as long as this activity lives.
     */
    override val viewModel : CommunityViewModel by viewModels()

    /**
     * Logs the screen view before wiring the UI, then sets up the shared app bar and hands the
     * compose view its content. The back button only finishes the activity and shows no prompt
     * about an unsaved draft.
     */
    override fun viewInit() {
        // 뷰 로깅
        viewModel.analyticsViewLog(AnalyticsViewType.COMMUNITY_CREATE)
        with(binding){
            appbar.navTitle.text = "게시글 작성"
            appbar.navDivider.visibility = View.VISIBLE
            appbar.navLeftBtn.visibility = View.VISIBLE
            appbar.navLeftBtn.setOnClickListener {
                this@CommunityWriteActivity.finish()
            }
            // Everything below the app bar is Compose, rendered through CommunityWriteView.
            communityWriteComposeView.setContent {
                CommunityWriteView()
            }
        }
    }

    @Composable
    private fun CommunityWriteView(){
        // Both requesters are remembered so the same instances persist across recompositions. They
        // are attached one field later than their names suggest: titleFocusRequester goes on the
        // tag input box (through TagView's first parameter) and tagFocusRequester goes on the
        // content box.
        val titleFocusRequester = remember{ FocusRequester() }
        val tagFocusRequester = remember { FocusRequester() }

        ConstraintLayout(modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = DisplayDP.defaultMargin20,
                vertical = DisplayDP.defaultMargin
            )
        ) {
            // The four sections stack from top to bottom. Title and tag take their natural height,
            // and send is pinned to the parent's bottom. Content uses fillToConstraints between
            // the bottom of tag and the top of send, so it stretches over whatever height is left.
            val (title, tag, content, send) = createRefs()

            Box(modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                width = Dimension.matchParent
                height = Dimension.wrapContent
            }) {
                // When the user presses Done on the title keyboard, this requester is called, and
                // because TagView attaches it to the tag box, focus moves from the title to the
                // tag input.
                TitleView(titleFocusRequester)
            }

            Box(modifier = Modifier.constrainAs(tag) {
                top.linkTo(title.bottom)
                width = Dimension.matchParent
                height = Dimension.wrapContent
            }) {
                TagView(titleFocusRequester,tagFocusRequester)
            }

            Box(modifier = Modifier.constrainAs(content) {
                top.linkTo(tag.bottom)
                bottom.linkTo(send.top)
                width = Dimension.matchParent
                height = Dimension.fillToConstraints
            }) {
                ContentView(tagFocusRequester)
            }

            Box(modifier = Modifier.constrainAs(send) {
                bottom.linkTo(parent.bottom)
                width = Dimension.matchParent
                height = Dimension.wrapContent
            }) {
                SendView()
            }
        }
    }

    @Composable
    private fun TitleView(focusTag: FocusRequester){
        // Read on every recomposition, so the field always shows the view model's value. An edit
        // rejected in onValueChange just leaves the old text on screen.
        val title = viewModel.communityWriteTitle

        Column {
            Row() {
                Text(text = "제목")
                Spacer(modifier = Modifier.weight(1f))
                // Live counter against the 20-character cap; a 7-character title shows "7/20".
                Text(
                    text = "${title.length}/20",
                    color = Palette.service.text400,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                )
            }

            Box(
                modifier = Modifier
                    .then(Modifier
                        .height(40.dp)
                        .padding(top = 5.dp))
                    .background(
                        Palette.service.background
                    )
                    .clip(
                        RoundedCornerShape(DisplayDP.writeInputRoundCorner)
                    )
                    .border(
                        border = BorderStroke(
                            1.dp,
                            color = Palette.service.border
                        ),
                        shape = RoundedCornerShape(
                            DisplayDP.writeInputRoundCorner
                        )
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                BasicTextField(
                    value = title,
                    onValueChange = {
                        if (it.length <= 20) {
                            viewModel.communityWriteTitle = it
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusTag.requestFocus()
                        }
                    ),
                    singleLine = true
                )
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun TagView(focusTag: FocusRequester,focusContent: FocusRequester){
        val tagValue = viewModel.communityWriteTag
        // Collected as Compose state, so adding or removing a tag recomposes the chip row.
        val tagList by viewModel.communityWriteTagList.collectAsState()

        Column(
            modifier = Modifier.padding(top = 10.dp),
            verticalArrangement = Arrangement.Center
        ){
            Text(text = "태그")

            Box(
                modifier = Modifier
                    .then(Modifier
                        .height(40.dp)
                        .padding(top = 5.dp))
                    .background(
                        Palette.service.background
                    )
                    .clip(
                        RoundedCornerShape(DisplayDP.writeInputRoundCorner)
                    )
                    .focusRequester(focusTag)
                    .border(
                        border = BorderStroke(
                            1.dp,
                            color = Palette.service.border
                        ),
                        shape = RoundedCornerShape(
                            DisplayDP.writeInputRoundCorner
                        )
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                BasicTextField(
                    value = tagValue,
                    onValueChange = { newValue ->
                        // 공백 입력 시 현재 태그를 목록에 추가
                        if (newValue.contains(" ")) {
                            if (viewModel.communityWriteTag.isNotEmpty()) {
                                viewModel.updateWriteTagList(viewModel.communityWriteTag)
                            }
                        } else {
                            // Only text without a space reaches the view model, so
                            // communityWriteTag never holds a space.
                            viewModel.communityWriteTag = newValue
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            if(viewModel.communityWriteTag.isNotEmpty()){
                                // Done submits the pending tag the same way a space does. The
                                // emptiness check keeps a blank tag from being added.
                                viewModel.updateWriteTagList(viewModel.communityWriteTag)
                            }
                        }
                    ),
                    singleLine = true
                )
            }


            // Chips wrap onto new lines as the list grows; each one shows the tag text followed by
            // a delete icon.
            FlowRow(
                modifier = Modifier.padding(top = 5.dp)
            ) {
                if (tagList.isNotEmpty()) {
                    tagList.forEach {
                        Box(
                            modifier = Modifier
                                .clip(
                                    RoundedCornerShape(4.dp)
                                )
                                .background(
                                    Palette.service.hashTag,
                                    RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 5.dp)
                        ) {
                            Row {
                                Text(
                                    it,
                                    modifier = Modifier.padding(horizontal = 5.dp),
                                    fontSize = 14.sp,
                                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                                )
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_add_hash_delete),
                                    contentDescription = "",
                                    modifier = Modifier.padding(horizontal = 2.5.dp).clickable(onClick = RemoveTagAction(this@CommunityWriteActivity, it))
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ContentView(focusTag: FocusRequester){
        // Read directly on each recomposition, the same as the title field.
        val contentValue = viewModel.communityWriteContent

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 10.dp)
        ){
            Row(){
                Text("내용")

                Spacer(modifier = Modifier.weight(1f))
                // Counter against the 500-character cap; 120 characters show "120/500".
                Text(
                    text = "${contentValue.length}/500",
                    color = Palette.service.text400,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                )
            }

            // This box carries tagFocusRequester, passed in from CommunityWriteView, which is why
            // it is the target that requester reaches.
            Row(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .background(
                        Palette.service.background
                    )
                    .clip(
                        RoundedCornerShape(DisplayDP.writeInputRoundCorner)
                    )
                    .border(
                        border = BorderStroke(
                            1.dp,
                            color = Palette.service.border
                        ),
                        shape = RoundedCornerShape(
                            DisplayDP.writeInputRoundCorner
                        )
                    )
                    .focusRequester(focusTag),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicTextField(
                    value = contentValue,
                    onValueChange = {
                        if (it.length <= 500) {
                            viewModel.communityWriteContent = it
                        }
                    },
                    modifier = Modifier
                        .then(Modifier
                            .fillMaxSize()
                            .padding(horizontal = 10.dp, vertical = 10.dp))
                    ,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.None
                    ),
                    keyboardActions = KeyboardActions (
                        onSearch = {}
                    )
                )
            }
        }
    }

    @Composable
    private fun SendView(){
        Box(
            modifier = Modifier
                .then(Modifier
                    .padding(vertical = 10.dp)
                    .background(
                        color = Palette.service.primary,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .height(40.dp)
                    .fillMaxWidth()
                    .clickable {
                        // reqWriteValueCheck gates the request, and when it returns false nothing
                        // is sent from here. All values are read at click time, so the latest
                        // edits and the tag list's current value are the ones passed on.
                        if (viewModel.reqWriteValueCheck()) {
                            viewModel.reqCommentWrite(
                                viewModel.communityWriteTitle,
                                viewModel.communityWriteContent,
                                viewModel.communityWriteTagList.value
                            )
                        }
                    }),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "등록하기",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    override fun setDataFlow(){
        // Collection runs in lifecycleScope and is cancelled when the activity is destroyed. Each
        // emission of communityWriteSuccess goes to a CompletionCollector built with this
        // activity.
        lifecycleScope.launch {
            viewModel.communityWriteSuccess.collect(CompletionCollector(this@CommunityWriteActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the sticky RefreshBody event keeps a stale one from being delivered to
        // subscribers that later register for sticky events on the default bus.
        EventBus.getDefault().removeStickyEvent(RefreshBody::class.java)
    }
}
