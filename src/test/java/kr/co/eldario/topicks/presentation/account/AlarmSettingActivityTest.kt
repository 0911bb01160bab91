/*
 * Checks that the alarm settings screen has exactly three toggleable nodes and that one click on
 * each leaves every one of them on.
 */
package kr.co.eldario.topicks.presentation.account

import androidx.compose.ui.test.assertAll
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import kr.co.eldario.topicks.presentation.alarmsetting.AlarmSettingActivity
import org.junit.Test

class AlarmSettingActivityTest : AccountScreenTest() {

    @Test
    fun theThreeNotificationSwitchesTurnOn() {
        start<AlarmSettingActivity>()
        // The count is asserted first, so the loop cannot index past the list.
        val switches = compose.onAllNodes(isToggleable()).assertCountEquals(3)
        for (i in 0 until 3) switches[i].performClick()
        compose.onAllNodes(isToggleable()).assertAll(isOn())
    }
}
