// Stand-in for the Tnk ad SDK (its alert dialog), whose ad server can't be had here: a plain two-button alert.
package com.tnkfactory.ad.rwd.common

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

class TAlertDialog(private val activity: Activity) {
    var message: String? = null
    private var cancelAction: DialogInterface.OnClickListener? = null
    private var confirmAction: DialogInterface.OnClickListener? = null

    fun setOnCancel(action: DialogInterface.OnClickListener) {
        cancelAction = action
    }

    fun setOnConfirm(action: DialogInterface.OnClickListener) {
        confirmAction = action
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setNegativeButton(android.R.string.cancel, cancelAction)
            .setPositiveButton(android.R.string.ok, confirmAction)
            .show()
    }
}
