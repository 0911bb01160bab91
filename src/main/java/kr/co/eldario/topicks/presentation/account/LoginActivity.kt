/*
 * Builds the sign-in screen with Compose inside a view-binding layout and routes its taps to
 * LoginViewModel, which runs the Kakao and Google logins. Google sign-in goes out through
 * googleLoginLauncher, and the returned account is passed back to the view model for Firebase
 * authentication. setDataFlow watches three view-model flows. A non-empty Kakao token starts the
 * server login, a successful signup closes the screen, and loaded policy text opens
 * WebPageActivity. The two policy links only ask the view model for content, and the page opens
 * once policyInfo emits.
 */
package kr.co.eldario.topicks.presentation.account

import android.app.Activity
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.databinding.ActivityLoginBinding
import kr.co.eldario.topicks.presentation.account.view.LoginBtn
import kr.co.eldario.topicks.presentation.webpage.WebPageActivity
import kr.co.eldario.topicks.viewmodels.LoginViewModel
import kr.co.eldario.ui.design.DisplayDP
import kr.co.eldario.ui.design.Palette
import kr.co.eldario.ui.enums.Policy
import kr.co.eldario.utils.extradata.WebPageDetailExtra

@AndroidEntryPoint
class LoginActivity: Hilt_LoginActivity<ActivityLoginBinding, LoginViewModel>({ActivityLoginBinding.inflate(it)}) {
    override val viewModel: LoginViewModel by viewModels()

    override fun viewInit() {
        getFCM()

        // The Google client is set up before the UI exists, so the Google button never runs before
        // googleLoginInit.
        viewModel.googleLoginInit(this)
        binding.loginComposeview.setContent {
            LoginView()
        }
    }
    // Registering as a field initializer means registration happens during construction, before
    // the activity is started, which is when registerForActivityResult must be called.
    private val googleLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch{
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                // getResult returns the signed-in account, or throws ApiException when the sign-in
                // task failed.
                val account = task.getResult(ApiException::class.java)
                viewModel.firebaseAuthWithGoogle(account)
            }
        }
    }

    override fun setDataFlow() {
        // collect suspends until its flow completes, so each flow gets its own coroutine so that
        // all three are collected at the same time.
        lifecycleScope.launch {
            viewModel.kakaoLoginToken.collect {
                // An empty string is skipped, so only a non-empty token triggers reqKakaoLogin.
                if(it.isNotEmpty()){
                    viewModel.reqKakaoLogin(it)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.signupSuccess.collect {
                // A false value is ignored; only true closes the login screen.
                if(it) finish()
            }
        }

        lifecycleScope.launch {
            viewModel.policyInfo.collect {
                // A null value means no policy to show, so nothing opens.
                it?.let {
                    val intent = Intent(this@LoginActivity, WebPageActivity::class.java)
                    // The title depends only on the type. A type equal to TOS.value gets "서비스
                    // 이용약관". Any other value, PRIVACY included, gets "개인정보처리방침". Null contents
                    // become an empty string.
                    intent.putExtras(bundleOf("webpagedetailextra" to
                        WebPageDetailExtra(if(it.type == Policy.CommunityType.TOS.value){
                            "서비스 이용약관"
                        }else{
                            "개인정보처리방침"
                        }, it.contents.orEmpty())))
                    startActivity(intent)
                }
            }
        }
    }

    @Composable
    private fun LoginView(){
        // The full-screen column stacks everything from the top. Horizontal padding gives each
        // child the same side margin.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(
                Palette.service.primary
            )
            .padding(horizontal = DisplayDP.defaultMargin20)
                    , verticalArrangement = Arrangement.Top
                    , horizontalAlignment = Alignment.Start) {
            // The close icon finishes the activity, just as a successful signup does.
            Image(painterResource(id = R.drawable.topbar_close) , contentDescription = ""
                , modifier = Modifier
                    .padding(top = 20.dp)
                    .clickable {
                        finish()
                    })
            Text(text = "나의 최애를\n만날 준비 되셨나요?"
                , modifier = Modifier.padding(top = 50.dp)
                , color = Palette.service.text500
                , fontSize = 36.sp
                , fontFamily = FontFamily(Font(R.font.noto_sans_kr_bold_hestia))
                , style = TextStyle(shadow = Shadow(color = Color.Black, offset = Offset(5f, 5f), blurRadius = 10f))
            )

            // This weighted spacer takes all the leftover height, which pushes the login buttons
            // and policy links to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            // The activity is passed because kakaoLogin needs a context to start the Kakao login.
            LoginBtn(R.drawable.kakao_icon, "카카오톡으로 계속하기", Palette.service.yellow, Color.Black ){
                viewModel.kakaoLogin(this@LoginActivity)
            }
            Spacer(modifier = Modifier.height(15.dp))
            LoginBtn(R.drawable.google_icon, "구글로 계속하기", Color.White, Color.Black){
                // The launcher is handed over so the Google sign-in intent's result comes back to
                // googleLoginLauncher above.
                viewModel.googleLogin(this@LoginActivity, googleLoginLauncher)
            }
            Spacer(modifier = Modifier.height(15.dp))
            Row(modifier = Modifier
                .padding(top = 40.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                , horizontalArrangement = Arrangement.Start
                , verticalAlignment = Alignment.Top
            ) {
                // This spacer and the matching one at the end split the free width equally, which
                // centres the three policy texts in the row.
                Spacer(modifier = Modifier.weight(1f))
                Text(text = "서비스 이용약관"
                    , modifier = Modifier.clickable {
                        // This only requests the policy. The web page opens later, when policyInfo
                        // emits the loaded content in setDataFlow.
                        viewModel.reqPolicy(Policy.CommunityType.TOS.value)
                    }
                    , fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
                    ,textDecoration = TextDecoration.Underline
                    ,textAlign = TextAlign.Center
                )
                Text(text ="및"
                    , modifier = Modifier.padding(horizontal = 10.dp)
                    , fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
                    , textAlign = TextAlign.Center
                )
                Text(text = "개인정보 처리방침"
                    , modifier = Modifier.clickable {
                        viewModel.reqPolicy(Policy.CommunityType.PRIVACY.value)
                    }
                    , fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
                    ,textDecoration = TextDecoration.Underline
                    , textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.weight(1f))
            }
            // A fixed support line at the bottom. The bottom padding keeps it clear of the screen
            // edge below the centred policy row.
            Text(text = "로그인 오류 문의 contact@mail.example"
                , modifier = Modifier
                    .padding(top = 10.dp, bottom = 20.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                , fontFamily = FontFamily(Font(R.font.noto_sans_kr_regular_hestia))
                , textAlign = TextAlign.Center
            )
        }
    }
}
