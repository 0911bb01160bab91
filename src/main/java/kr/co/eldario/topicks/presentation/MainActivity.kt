/*
 * Hosts the app's main screen: a bottom navigation bar switches fragments in the navHostMain
 * NavHostFragment, and a shared header bar's title and right-hand buttons are reset for each tab.
 * Tab changes from the bar go through NavOnItemSelect, and changes made in code go through
 * pageMove. Both call updateTitle and navigate with the same fade NavOptions. Back presses, the
 * finish dialog and MainViewModel.finishVisible form one loop: the back handler sets the flag, the
 * Compose view shows the dialog while it is true, and cancel clears it. On Android 13 and later
 * the activity also asks for notification permission, and it sends the user to system settings if
 * that is refused.
 */
package kr.co.eldario.topicks.presentation

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import com.igaworks.ssp.AdPopcornSSP
import dagger.hilt.android.AndroidEntryPoint
import kr.co.eldario.topicks.R
import kr.co.eldario.topicks.TopickApplication
import kr.co.eldario.topicks.databinding.ActivityMainBinding
import kr.co.eldario.topicks.presentation.account.LoginActivity
import kr.co.eldario.topicks.presentation.communitywrite.CommunityWriteActivity
import kr.co.eldario.topicks.presentation.dialog.FinishDialog
import kr.co.eldario.topicks.presentation.fundingwrite.FundingWriteActivity
import kr.co.eldario.topicks.presentation.home.view.openNoticeTarget
import kr.co.eldario.topicks.presentation.mypage.MypageActivity
import kr.co.eldario.topicks.util.BackPressCloseHandler
import kr.co.eldario.topicks.viewmodels.MainViewModel

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>({
    ActivityMainBinding.inflate(
        it
    )
}) {
    private lateinit var navController: NavController

    override val viewModel: MainViewModel by viewModels()

    private val backPressCloseHandler: BackPressCloseHandler by lazy {
        // The first callback raises finishVisible so the Compose finish dialog appears. The second
        // callback is empty.
        BackPressCloseHandler(this, { viewModel.updateFinishVisible(true) }, {})
    }
    // This is a builder kept as a field, and build() is called on every navigation, so each
    // navigate call gets a fresh NavOptions with the same fade animations.
    private val navBuilder = NavOptions.Builder()
        .setEnterAnim(R.anim.fade_in)   // 들어오는 애니메이션
        .setExitAnim(R.anim.fade_out)    // 나가는 애니메이션

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher {
            backPressCloseHandler.onBackPressed()
        }
        viewModel.getUserAdid(this)
    }

    override fun onResume() {
        super.onResume()
        // A link kept by SchemeActivity opens what it names, once.
        TopickApplication.instance.deepLink?.let { link ->
            TopickApplication.instance.deepLink = null
            // The link is cleared before it is opened, so a later onResume does not open it again.
            // A missing type or id query parameter is passed as an empty string.
            openNoticeTarget(this, link.getQueryParameter("type") ?: "", link.getQueryParameter("id") ?: "")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ad SDK is torn down when this activity is destroyed.
        AdPopcornSSP.destroy()
    }

    override fun setDataFlow() {

    }

    override fun viewInit() {
        checkPermission()
        getFCM()

        // navController is lateinit and is only assigned here. NavOnItemSelect and pageMove both
        // read it, so either would throw UninitializedPropertyAccessException if it ran before
        // this line.
        val content = supportFragmentManager.findFragmentById(R.id.navHostMain) as NavHostFragment
        navController = content.navController
        binding.navView.setOnItemSelectedListener(NavOnItemSelect)
        // This button always opens MypageActivity. updateTitle only changes its icon and
        // visibility, never its click target.
        binding.mainNavigation.navRightBtn.setOnClickListener {
            goMyPage()
        }
        binding.mainNavigation.navRightBtn.isVisible = true

        // The activity finishes only from the dialog's finish button; its cancel button just hides
        // it again.
        binding.finishComposeView.setContent {
            // Because the initial value is false, the dialog stays hidden until the flow emits
            // true.
            val isFinishDialog = viewModel.finishVisible.collectAsState(initial = false).value
            if (isFinishDialog) {
                FinishDialog(
                    this,
                    userId = viewModel.getUserId.toString(),
                    finish = { finish() },
                    cancel = { viewModel.updateFinishVisible(false) },
                )
            }
        }
    }

    // It returns true, so the bar marks the tapped item as selected after navigating and updating
    // the header.
    private val NavOnItemSelect = NavigationBarView.OnItemSelectedListener { item ->
        navController.navigate(item.itemId, null, navBuilder.build())
        updateTitle(item.itemId)
        return@OnItemSelectedListener true
    }

    // Every branch sets the title and gives the first button the settings icon. An id that matches
    // no branch leaves the header as it was.
    private fun updateTitle(id: Int) {
        if (id == R.id.navigation_home) {
            binding.mainNavigation.navTitle.text = getString(R.string.title_home)
            binding.mainNavigation.navRightBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.settings
                )
            )
            binding.mainNavigation.navRightBtn.isVisible = true
            binding.mainNavigation.navRightBtnTwo.isVisible = false

        } else if (id == R.id.navigation_ranking) {
            binding.mainNavigation.navTitle.text = getString(R.string.title_ranking)
            binding.mainNavigation.navRightBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.settings
                )
            )
            binding.mainNavigation.navRightBtn.isVisible = true
            binding.mainNavigation.navRightBtnTwo.isVisible = false

        } else if (id == R.id.navigation_funding) {
            binding.mainNavigation.navTitle.text = getString(R.string.title_funding)
            binding.mainNavigation.navRightBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.settings
                )
            )
            binding.mainNavigation.navRightBtnTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.plus
                )
            )
            binding.mainNavigation.navRightBtn.isVisible = true
            binding.mainNavigation.navRightBtnTwo.isVisible = true
            // The listener is replaced each time the funding or community tab is shown, so this
            // button's target follows whichever of those two tabs was shown last. A user who is
            // not logged in is sent to LoginActivity instead.
            binding.mainNavigation.navRightBtnTwo.setOnClickListener {
                if (viewModel.isLoginCheck()) startActivity(
                    Intent(
                        this,
                        FundingWriteActivity::class.java
                    )
                ) else startActivity(Intent(this, LoginActivity::class.java))
            }

        } else if (id == R.id.navigation_reward) {
            binding.mainNavigation.navTitle.text = getString(R.string.title_reward)
            binding.mainNavigation.navRightBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.settings
                )
            )
            binding.mainNavigation.navRightBtn.isVisible = true
            binding.mainNavigation.navRightBtnTwo.isVisible = false

        } else if (id == R.id.navigation_commnunity) {
            binding.mainNavigation.navTitle.text = getString(R.string.title_community)
            binding.mainNavigation.navRightBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.settings
                )
            )
            binding.mainNavigation.navRightBtnTwo.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.plus
                )
            )
            binding.mainNavigation.navRightBtn.isVisible = true
            binding.mainNavigation.navRightBtnTwo.isVisible = true
            // This is the same login check as the funding tab, but here it leads to
            // CommunityWriteActivity.
            binding.mainNavigation.navRightBtnTwo.setOnClickListener {
                if (viewModel.isLoginCheck()) startActivity(
                    Intent(
                        this,
                        CommunityWriteActivity::class.java
                    )
                ) else startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }

    private fun goMyPage() {
        startActivity(Intent(this, MypageActivity::class.java))
    }

    private fun checkPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
        // versions nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // Request code 101 must match the check in onRequestPermissionsResult, or the
                // denial dialog will never be shown.
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.POST_NOTIFICATIONS
                    ),
                    101
                )
                return
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 101) {
            // If any single result is denied, the dialog is shown. If grantResults is empty, as
            // when the request is interrupted, contains returns false and no dialog appears.
            if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
                val runnable = Runnable {
                    val builder = AlertDialog.Builder(this)
                    builder.setCancelable(true)
                    builder.setTitle("탑픽 앱 푸시알림이 꺼져있어요.")
                    builder.setMessage("시스템 설정 > 알림 > 앱 알림 > Topick 앱 알림 설정을 켜주세요")
                    builder.setPositiveButton("설정") { dialog, which ->
                        val intent = Intent()
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        // This builds a "package:" URI for this app, so the settings action opens
                        // this app's own details screen rather than a general list.
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                    // The close button adds no behaviour beyond the dialog's own dismissal.
                    builder.setNegativeButton("닫기") { dialog, which ->
                    }
                    builder.show()
                }

                // If this already runs on the UI thread, runOnUiThread executes the runnable at
                // once.
                runOnUiThread(runnable)
            }
        }
    }

    // It maps page indexes 0 to 4 to home, ranking, funding, reward and community. Any other value
    // falls back to home. For example, pageMove(2) sets the funding title, shows the plus button,
    // checks the funding item and navigates to the funding destination.
    fun pageMove(page: Int) {
        var navigationId = R.id.navigation_home
        when(page) {
            0 -> navigationId = R.id.navigation_home
            1 -> navigationId = R.id.navigation_ranking
            2 -> navigationId = R.id.navigation_funding
            3 -> navigationId = R.id.navigation_reward
            4 -> navigationId = R.id.navigation_commnunity
        }
        // The header is updated here because NavOnItemSelect, which normally does this, is not
        // triggered by the code below.
        updateTitle(navigationId)
        // Checking the menu item updates the bar without firing NavOnItemSelect.
        binding.navView.menu.findItem(navigationId)?.isChecked = true
        navController.navigate(navigationId, null, navBuilder.build())
    }
}
