/*
 * Builds the screen for opening a funding post: the user picks and crops an image, fills in a
 * title, a character name, a reward category and the content, then submits. The activity hosts a
 * Compose view inside a view-binding layout. Compose reads the view model's state flows
 * (rewardList, rewardListOpen, selectUri, selectReward) and writes typed text straight into view
 * model properties. Picking an image goes through a gallery permission check in
 * onRequestPermissionsResult, which starts the cropper. The crop result comes back here, is turned
 * into a multipart part and is handed to the view model together with its uri for preview. The
 * base-class hooks viewInit and setDataFlow build the UI and collect the cropOpen and writeSuccess
 * flows, and onDestroy clears a sticky "refresh" event.
 */
package kr.co.eldario.topicks.presentation.fundingwrite

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelLazy
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageContract
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.domain.types.AnalyticsViewType
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.components.RewardBottomSheet
import kr.co.eldario.topicks.components.WriteInputView
import kr.co.eldario.topicks.databinding.ActivityFundingwriteBinding
import kr.co.eldario.topicks.viewmodels.FundingWriteViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Funding
import kr.co.eldario.utils.extension.startAlarmPermissionSetting
import kr.co.eldario.utils.extension.toWidth5height3
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Hilt generates the base class; the binding inflater passed to it supplies
 * ActivityFundingwriteBinding for the layout that holds the ComposeView.
 */
@AndroidEntryPoint
class FundingWriteActivity :
    Hilt_FundingWriteActivity<ActivityFundingwriteBinding, FundingWriteViewModel>(
        ActivityBindingInflater
    ) {

    /**
     * Created on first access from the store, factory and creation-extras producers built from
     * this activity, so every use below shares one instance.
     */
    override val viewModel: FundingWriteViewModel by ViewModelLazy(FundingWriteViewModel::class, ActivityViewModelStoreProducer(this), ActivityViewModelFactoryProducer(this), ActivityCreationExtrasProducer(null, this))


    /**
     * This is a property initializer because registerForActivityResult must be called before the
     * activity reaches STARTED; the launcher is later passed to viewModel.startCrop once the
     * gallery permission check passes.
     */
    val cropImage = registerForActivityResult(
        CropImageContract()
    ) { result ->
        if (result.isSuccessful) {
            val uriContent = result.uriContent
            // If either the file path or the content uri is null, the result is dropped without a
            // message and the previous selection stays.
            val uriPath = result.getUriFilePath(this)
            if (uriPath != null && uriContent != null) {
                val file = File(uriPath)
                // The MIME type comes from the content resolver; an unknown or unparsable type
                // gives null, and the body is then built with no content type.
                val type = contentResolver.getType(uriContent)?.toMediaTypeOrNull()
                // The body reads the file when the request is written, so the cropped file has to
                // still exist when the upload runs.
                val requestFile: RequestBody = RequestBody.create(type, file)
                // The part is sent under the form field "file", and its filename is the last path
                // segment, e.g. ".../cache/crop_1.jpg" gives "crop_1.jpg".
                val body = MultipartBody.Part.createFormData(
                    "file",
                    file.name,
                    requestFile
                )
                // Both values are kept: the part is for the upload request, and the uri drives the
                // preview in ImageSelectView through selectUri.
                viewModel.updateSelectFile(body, uriContent)
            }
        } else {
            // A cancelled crop is no failure: it leaves the selection as it was, with no message.
            if (result.error != null && result.error !is CropException.Cancellation) {
                // This shows only for a real error; an unsuccessful result whose error is null
                // also passes silently.
                Toast.makeText(
                    this@FundingWriteActivity,
                    "이미지를 불러오지 못했습니다.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again when the activity is recreated, so the reward list is requested
        // again after, for example, a rotation.
        viewModel.reqFundingRewardList()
    }

    override fun viewInit() {
        // The view log is sent each time viewInit runs.
        viewModel.analyticsViewLog(AnalyticsViewType.FUNDING_CRREATE)
        with(binding) {
            appbar.navTitle.text = "펀딩 개설"
            appbar.navDivider.visibility = View.VISIBLE
            appbar.navLeftBtn.visibility = View.VISIBLE
            // Back only finishes the activity; whatever was typed or picked is not saved or
            // confirmed.
            appbar.navLeftBtn.setOnClickListener {
                finish()
            }

            // The whole form is Compose content inside the binding's ComposeView, so it can read
            // the activity's viewModel directly.
            fundingWriteComposeView.setContent {
                InitComposeView()
            }
        }
    }

    override fun setDataFlow() {

        // Each flow gets its own coroutine because collect suspends for as long as the flow runs;
        // if both were in one launch, the second collect would never start. Both run in
        // lifecycleScope, so they stay active while the activity is stopped and end only at
        // destroy.
        lifecycleScope.launch {
            viewModel.cropOpen.collect(CropStartCollector(this@FundingWriteActivity))
        }
        lifecycleScope.launch {
            viewModel.writeSuccess.collect(FundingCompleteCollector(this@FundingWriteActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the sticky event equal to the string "refresh"; if none was posted, nothing
        // changes.
        EventBus.getDefault().removeStickyEvent("refresh")
    }

    @Composable
    private fun InitComposeView() {
        // collectAsState makes this composable recompose whenever the reward list or the
        // sheet-open flag emits.
        val rewardList = viewModel.rewardList.collectAsState()
        val rewardListOpen = viewModel.rewardListOpen.collectAsState()
        // The Box stacks the scrolling form and the submit button on top of each other. The form's
        // 60dp bottom padding in FundingInfoView lets its last content scroll above the 40dp
        // button.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = DisplayDP.defaultMargin20),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ImageSelectView()
                InputView()
                FundingInfoView()
            }

            Column(
                modifier = Modifier.padding(horizontal = DisplayDP.defaultMargin20),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weighted spacer takes all free height in the second column, pushing the
                // button to the bottom edge over the form.
                Spacer(modifier = Modifier.weight(1F))
                FundingWriteDoneBtnView()
            }

        }

        // The sheet is composed only while rewardListOpen is true. Dismissing just closes it;
        // selecting stores the reward first and then closes it.
        if (rewardListOpen.value) {
            RewardBottomSheet(
                rewardListState = rewardList.value,
                onDismiss = { viewModel.updateRewardList(false) },
                onSelect = {
                    viewModel.updateReward(it)
                    viewModel.updateRewardList(false)
                }
            )
        }
    }


    @Composable
    private fun ImageSelectView() {

        // The measured size starts at IntSize.Zero, so the first layout uses the height derived
        // from width 0. Once ImageSelectColumnSizeListener updates sizeState, the height is
        // recomputed from the real width and the area is laid out again.
        val sizeState = remember { mutableStateOf(IntSize.Zero) }
        val size by sizeState
        // toWidth5height3 turns the pixel width into a pixel height, and LocalDensity converts
        // that to dp for the height modifier.
        val currentHeight = with(LocalDensity.current) { size.width.toWidth5height3().toDp() }

        val selectUri = viewModel.selectUri.collectAsState()
        // Tapping anywhere in the area calls galleryOpen with this activity, which starts the
        // permission-and-crop path that ends in cropImage.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned(ImageSelectColumnSizeListener(sizeState))
                .height(currentHeight)
                .background(Palette.service.background)
                .clickable { viewModel.galleryOpen(this) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A non-null selectUri replaces the placeholder icon and hint with the cropped
                // image, filling and cropping to the area.
                if (selectUri.value != null) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(selectUri.value)
                            .crossfade(true)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } else {
                    Image(
                        painter = painterResource(R.drawable.picture),
                        contentDescription = ""
                    )
                    Text(
                        text = "사진을 추가해 주세요",
                        modifier = Modifier.padding(top = 10.dp),
                        color = Palette.service.text300,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }


    @Composable
    private fun InputView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding()
                .padding(top = 10.dp, bottom = 10.dp)
                .padding(horizontal = DisplayDP.defaultMargin20)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            // The requesters are remembered so they keep the same instance across recompositions.
            // They chain the keyboard: Done on the title focuses the character name, and Done on
            // the character name focuses the content field.
            val infoFocusRequester = remember {
                FocusRequester()
            }

            val characterFocusRequester = remember {
                FocusRequester()
            }

            WriteInputView(
                title = "제목",
                searchQuery = viewModel.title,
                placeholder = "ex) 7월 생일선물 지하철 광고 펀딩",
                maxLength = Funding.FundingWriteLength.Title.value,
                changeValue = { viewModel.title = it },
                keyboardDone = CharacterNameFocusAction(characterFocusRequester)
            )

            Spacer(modifier = Modifier.height(10.dp))

            WriteInputView(
                title = "캐릭터 이름",
                searchQuery = viewModel.characterName,
                placeholder = "캐릭터 이름을 입력해 주세요.",
                changeValue = { viewModel.characterName = it },
                keyboardDone = CharacterContentFocusAction(infoFocusRequester),
                focusRequester = characterFocusRequester
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The category field is passed enable = false. Its keyboardDone callback is what opens
            // the reward sheet, and the sheet's onSelect goes through viewModel.updateReward
            // rather than this field's changeValue.
            WriteInputView(
                title = "펀딩 카테고리",
                searchQuery = viewModel.fundingReward,
                placeholder = "펀딩을 선택해 주세요.",
                enable = false,
                changeValue = {
                    viewModel.fundingReward = it
                },
                keyboardDone = {
                    viewModel.updateRewardList(true)
                },
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The content field ends the focus chain, so its keyboardDone does nothing. It is
            // given a fixed height of 250 and ImeAction.Default instead of the other fields'
            // action.
            WriteInputView(
                title = "내용",
                searchQuery = viewModel.content,
                placeholder = "신청 내용을 입력해 주세요.",
                maxLength = Funding.FundingWriteLength.Content.value,
                changeValue = { viewModel.content = it },
                keyboardDone = FundingInputNoOpAction,
                focusRequester = infoFocusRequester,
                height = 250,
                imeAction = ImeAction.Default
            )
        }
    }


    @Composable
    private fun FundingInfoView() {
        // Both flags are plain remember state, so both sections start collapsed again whenever the
        // activity is recreated.
        val isOpenInfoState = remember { mutableStateOf(false) }
        val isOpenMapState = remember { mutableStateOf(false) }
        val isOpenInfo by isOpenInfoState
        val isOpenMap by isOpenMapState
        val reward = viewModel.selectReward.collectAsState()
        Column(
            modifier = Modifier
                .padding(start = DisplayDP.defaultMargin20, end = DisplayDP.defaultMargin20)
                .padding(top = 5.dp, bottom = 60.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = FundingInfoContentToggle(isOpenInfoState)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "안내사항",
                    color = Palette.service.text100,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(R.font.noto_sans_kr_bold_hestia)
                    )
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = if (isOpenInfo) R.drawable.baseline_keyboard_arrow_up_24 else R.drawable.baseline_keyboard_arrow_down_24),
                    contentDescription = "",
                    alignment = Alignment.Center
                )
            }

            // When no reward is chosen, or the chosen reward has no precautions, the fallback hint
            // is shown instead.
            if (isOpenInfo) {
                Text(
                    text = reward.value?.precautions
                        ?: "카테고리 선택 후 확인 가능합니다.",
                    modifier = Modifier.padding(top = 5.dp),
                    color = Palette.service.text200,
                    fontSize = 13.sp,
                    fontFamily = FontFamily(
                        Font(R.font.noto_sans_kr_regular_hestia)
                    )

                )
            }


            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .clickable(onClick = FundingInfoPrecautionToggle(isOpenMapState)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "광고위치 안내",
                    color = Palette.service.text100,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(R.font.noto_sans_kr_bold_hestia)
                    )
                )
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = if (isOpenMap) R.drawable.baseline_keyboard_arrow_up_24 else R.drawable.baseline_keyboard_arrow_down_24),
                    contentDescription = "",
                    alignment = Alignment.Center
                )
            }

            if (isOpenMap) {
                // With no reward selected the model is null, so the expanded section shows no
                // image.
                AsyncImage(
                    model = reward.value?.mapImage, contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),

                    contentScale = ContentScale.FillWidth
                )
            }

        }
    }


    @Composable
    private fun FundingWriteDoneBtnView() {
        Box(
            modifier = Modifier
                .background(Palette.service.primary, RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .height(40.dp)
                .imePadding()
                .clickable {
                    // isDataCheck gates the request; if it fails, nothing is sent and only the
                    // toast appears.
                    if (viewModel.isDataCheck()) {
                        viewModel.reqFundingWrite()
                    } else {
                        Toast.makeText(
                            this@FundingWriteActivity,
                            "사진 및 내용을 입력해 주세요.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "펀딩 추천 개설",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * The permission result for the gallery request decides between the settings dialog and
     * starting the cropper.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the REQ_GALLERY request code is handled here; other codes get only the super call.
        if(requestCode == viewModel.REQ_GALLERY) {
            // Any denied permission shows the settings dialog. An empty grantResults has no
            // denial and goes on to the cropper.
            if(grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                AlertDialog.Builder(this).apply {
                    setTitle("알림")
                    // The dialog cannot be dismissed by back or an outside tap, so the user must
                    // choose between settings and cancel.
                    setCancelable(false)
                    setMessage("앱서비스를 이용하기 위하여 권한을 허용해주셔야 합니다.\n앱 권한설정 화면으로 이동하시겠습니까?")
                    // The positive button sends the user to the system settings through
                    // startAlarmPermissionSetting; nothing reopens the gallery when they return.
                    setPositiveButton("설정") { dialog, _ ->
                        this@FundingWriteActivity.startAlarmPermissionSetting()
                    }
                    // Cancel only closes the dialog, so the image stays unselected and isDataCheck
                    // can still block submission.
                    setNegativeButton("취소") { dialog, _ ->

                    }
                }.show()
            } else {
                // The cropper is launched through the cropImage launcher, whose callback above
                // delivers the file to the view model.
                viewModel.startCrop(cropImage)
            }
        }
    }
}
