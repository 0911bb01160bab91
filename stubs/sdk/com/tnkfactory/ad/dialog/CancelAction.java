// Stand-in for the Tnk ad SDK (the cancel button of its dialogs), whose ad server can't be had here.
package com.tnkfactory.ad.dialog;

import android.content.DialogInterface;

public final class CancelAction implements DialogInterface.OnClickListener {
    public static final CancelAction INSTANCE = new CancelAction();

    private CancelAction() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
