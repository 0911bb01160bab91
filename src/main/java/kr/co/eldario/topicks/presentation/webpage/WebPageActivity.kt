/*
 * Shows a single web page or HTML snippet under a simple app bar, driven entirely by the
 * parcelable extra passed in the launching intent. viewInit reads that extra for the title, wires
 * the back button to close the screen, and installs a Compose view that hands the extra's url
 * field to WebViewScreen.
 */
package kr.co.eldario.topicks.presentation.webpage

import android.os.Build
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.eldario.topicks.base.BaseActivity
import kr.co.eldario.topicks.components.WebViewScreen
import kr.co.eldario.topicks.databinding.ActivityWebpageBinding
import kr.co.eldario.topicks.viewmodels.EtcViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.utils.extradata.WebPageDetailExtra

class WebPageActivity : BaseActivity<ActivityWebpageBinding, EtcViewModel>(ActivityWebpageBinding::inflate) {
    override val viewModel: EtcViewModel by viewModels()

    /**
     * Resolved lazily on first use in viewInit; the trailing !! throws if the intent lacks the
     * "webpagedetailextra" entry, so callers must always supply it.
     */
    private val extraData: WebPageDetailExtra by lazy {
        // The suppression covers the older untyped getParcelableExtra overload, which is
        // deprecated from API 33 and used only below it.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("webpagedetailextra", WebPageDetailExtra::class.java)
        } else {
            intent.getParcelableExtra<WebPageDetailExtra>("webpagedetailextra")
        }!!
    }
    override fun viewInit() {
        binding.appbar.navTitle.text = extraData.title
        binding.appbar.navDivider.visibility = View.VISIBLE
        binding.appbar.navLeftBtn.visibility = View.VISIBLE
        binding.appbar.navLeftBtn.setOnClickListener {
            finish()
        }

        binding.webpageComposeView.setContent {
            NoticeDetailView()
        }
    }

    @Composable
    private fun NoticeDetailView() {
        Column(
            modifier = Modifier
                .padding(start = DisplayDP.defaultMargin20, end = DisplayDP.defaultMargin20),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 20.dp),
                color = MaterialTheme.colorScheme.background
            ) {
                if (extraData.url.startsWith("http")) {
                    WebViewScreen(url = extraData.url, htmlContent = null)
                } else {
                    // URL이 아니면 HTML 콘텐츠로 전달
                    WebViewScreen(url = null, htmlContent = extraData.url)
                }
            }
        }
    }
    override fun setDataFlow() {

    }
}
