/*
 * Shows an alert asking the user to confirm a run check for one ad, with cancel and confirm
 * actions wired before display.
 */
package com.tnkfactory.ad.dialog

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.Resources
import com.tnkfactory.ad.rwd.common.TAlertDialog

class CheckRunDialog(val handler: AdEventHandler, val adVo: AdListVo, val listener: AdEventListener) {

    fun show() {
        // The dialog is attached to the handler's activity.
        val dlg = TAlertDialog(handler.mActivity);
        dlg.message = Resources.getResources().info_check_run
        dlg.setOnCancel(CancelAction.INSTANCE)
        // Confirm gets a new action carrying this dialog's handler, ad and listener.
        dlg.setOnConfirm(ConfirmAction(handler, adVo, listener))
        dlg.show()

    }
}
