/*
 * Shows the comments of one board item as a paged Compose list inside a view-binding activity. The
 * board id arrives in a parcelable intent extra; setDataFlow passes it to
 * CommunityViewModel.reqCommentList, and ReplyListView renders whatever paging data the view
 * model's commentList flow emits. The app bar is set up in viewInit, which also mounts the Compose
 * content.
 */
package kr.co.eldario.topicks.presentation.replylist

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import dagger.hilt.android.AndroidEntryPoint
import kr.co.eldario.topicks.databinding.ActivityReplylistBinding
import kr.co.eldario.topicks.presentation.replylist.view.ReplyListItemView
import kr.co.eldario.topicks.viewmodels.CommunityViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.enums.Comment
import kr.co.eldario.utils.extradata.CommentDetailExtra

@AndroidEntryPoint
class ReplyListActivity : Hilt_ReplyListActivity<ActivityReplylistBinding, CommunityViewModel>(ActivityReplylistBinding::inflate) {

    override val viewModel: CommunityViewModel by viewModels()

    /**
     * Read once, on first access, under the key "commentdetailextra"; the `!!` makes a missing or
     * mistyped extra throw rather than yield null.
     */
    private val extraData: CommentDetailExtra by lazy {
        // From API 33 the class-typed overload is used; older versions fall back to the untyped
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("commentdetailextra", CommentDetailExtra::class.java)!!
        } else {
            intent.getParcelableExtra("commentdetailextra")!!
        }
    }

    override fun viewInit() {

        binding.appbar.run {
            navTitle.text = "댓글"
            navDivider.visibility = View.VISIBLE
            navLeftBtn.visibility = View.VISIBLE

            // Back arrow closes this screen.
            navLeftBtn.setOnClickListener { finish() }
        }
        binding.replylistComposeView.setContent {
            ReplyListView()
        }
    }

    override fun setDataFlow() {
        // Page and size come from the Comment.CommentListSize constants, so each request uses the
        // same starting page and page size.
        viewModel.reqCommentList(
            extraData.boardId,
            Comment.CommentListSize.Page.value,
            Comment.CommentListSize.Size.value,
            true
        )
    }

    @Composable
    private fun ReplyListView() {

        // Collecting as lazy paging items recomposes the list as new pages load.
        val commentList = viewModel.commentList.collectAsLazyPagingItems()
        Column(
            modifier = Modifier.padding(horizontal = DisplayDP.defaultMargin20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LazyColumn(contentPadding = PaddingValues(vertical = 20.dp)) {
                items(commentList.itemCount) { index ->
                    commentList[index]?.let { entity ->
                        ReplyListItemView(entity)
                    }
                }
            }
        }
    }
}
