/*
 * Shows the detail of one board notice. The activity reads a parcelable extra holding a board id
 * and title, puts the title in the toolbar and hosts a Compose view inside the view binding.
 * setDataFlow asks the view model for that board's detail by id. The composable collects
 * viewModel.boardDetail as state, so the title, date, body and image show empty text until a value
 * arrives, then recompose with it.
 */
package kr.co.eldario.topicks.presentation.noticedetail

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import dagger.hilt.android.AndroidEntryPoint
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.databinding.ActivityNoticedetailBinding
import kr.co.eldario.topicks.viewmodels.NoticeViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.utils.extension.lineBreakReplace
import kr.co.eldario.utils.extension.toDate
import kr.co.eldario.utils.extradata.NoticeDetailExtra

@AndroidEntryPoint
class NoticeDetailActivity : Hilt_NoticeDetailActivity<ActivityNoticedetailBinding, NoticeViewModel>({ ActivityNoticedetailBinding.inflate(it) }) {

    override val viewModel: NoticeViewModel by viewModels()

    // The extra is read only on first access. API 33 and above use the typed getParcelableExtra
    // overload, while older versions use the untyped one. Both force a non-null result with !!, so
    // a missing "noticedetailextra" key throws the first time viewInit or setDataFlow reads it.
    private val extraData: NoticeDetailExtra by lazy{
        if(Build.VERSION.SDK_INT >= 33){
            intent.getParcelableExtra("noticedetailextra", NoticeDetailExtra::class.java)!!
        }else{
            intent.getParcelableExtra("noticedetailextra")!!
        }
    }

    override fun viewInit() {
        //toolbar set
        binding.appbar.navTitle.text = extraData.title.ifEmpty { ContextCompat.getString(baseContext, R.string.noticeTitle) }
        binding.appbar.navDivider.visibility = View.VISIBLE
        //toolbar return btn
        binding.appbar.navLeftBtn.visibility = View.VISIBLE
        // The toolbar's left button simply closes this screen.
        binding.appbar.navLeftBtn.setOnClickListener{
            finish()
        }
        //view init with compose
        binding.noticedetailComposeView.setContent {
            NoticeDetailView()
        }
    }

    override fun setDataFlow() {
        viewModel.reqBoardDetail(extraData.boardId)
    }


    @Composable
    private fun NoticeDetailView(){
        // collectAsState with no initial value reads the flow's current value and recomposes this
        // function whenever a new value is emitted.
        val boardData = viewModel.boardDetail.collectAsState()

        Column(modifier = Modifier
            .fillMaxSize()
            .padding(start = DisplayDP.defaultMargin20, end = DisplayDP.defaultMargin20)) {
            // While no detail has been loaded, boardData.value is null and the title shows an
            // empty string.
            Text(
                text = boardData.value?.title ?: "",
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                color = Palette.service.text200,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia)),
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis
            )

            // createdAt is formatted with toDate only once a detail exists; before that an empty
            // string is shown.
            Text(text = boardData.value?.let{ it.createdAt.toDate() } ?: "",
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 15.dp),
                color = Palette.service.text300,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)))

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
            )

            // Only this inner column scrolls. The title, date and divider above it stay fixed.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // contents can itself be null, so both the detail and its contents are
                // null-checked before lineBreakReplace runs.
                Text(
                    text = boardData.value?.contents?.let{ it.lineBreakReplace() } ?: "",
                    modifier = Modifier
                        .padding(top = 5.dp),
                    color = Palette.service.text200,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.noto_sans_kr_medium_hestia)),
                    style = TextStyle(
                        lineHeight = 25.sp
                    )
                )

                // ContentScale.Fit keeps the image's aspect ratio while it fills the available
                // width.
                AsyncImage(model = boardData.value?.thumbnailImage,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                    contentScale = ContentScale.Fit)

                // The trailing spacer leaves a 20dp gap below the last scrolled item.
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }
}
