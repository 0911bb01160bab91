// Stand-in for the Tnk ad SDK (the confirm button of its check-run dialog), whose ad server can't be had here: it
// opens the ad.
package com.tnkfactory.ad.dialog

import android.content.DialogInterface
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo

class ConfirmAction(
    private val handler: AdEventHandler,
    private val adVo: AdListVo,
    private val listener: AdEventListener
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        handler.openAd(adVo, listener)
    }
}
