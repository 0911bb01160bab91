/*
 * Shows a modal confirm dialog with a message, a done button and an optional cancel button, and
 * runs the matching callback once the dialog closes. Button captions are kept in fields that
 * onCreate copies into the views, so setDoneText and setCancelText only take effect if called
 * before the dialog is first shown. setCancelHide works on the view itself and needs onCreate to
 * have run.
 */
package kr.co.eldario.topicks.presentation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import kr.co.eldario.topicks.R

class ButtonDialog(
    context: Context,
    val msg: String,
    val isCancel: Boolean,
    private val doneClick: () -> Unit,
    private val cancelClick: () -> Unit
) : Dialog(context), View.OnClickListener {

    /**
     * Back presses and outside taps can't close it, so it is dismissed only through a button.
     */
    init {
        setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        // A fully transparent window background lets the layout's own shape show. The window spans
        // the screen width, and its height follows the content.
        window!!.setBackgroundDrawable(ColorDrawable(0x00))
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    private var doneName: String = "확인"
    private var cancelName: String = "취소"
    private lateinit var btnDone: Button
    private lateinit var btnCancel: Button
    private lateinit var message: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_button)
        btnDone = findViewById<Button>(R.id.dlg_btn_done)
        btnCancel = findViewById<Button>(R.id.dlg_btn_cancel)
        message= findViewById<TextView>(R.id.dlg_btn_title)

        message.text=msg
        btnDone.text = doneName
        btnCancel.text= cancelName
        btnDone.setOnClickListener(this)
        btnCancel.setOnClickListener(this)

        // When isCancel is false, GONE hides the cancel button and also removes its space, which
        // leaves a single-button alert.
        if(!isCancel) btnCancel.visibility = View.GONE
    }

    /**
     * Dismisses first and then runs the callback for the button that was pressed. A view that
     * matches neither button only closes the dialog.
     */
    override fun onClick(v: View?) {
        dismiss()
        if (btnCancel == v) cancelClick()
        else if (btnDone == v) doneClick()
    }

    fun setDoneText(text : String){
        doneName = text
    }

    fun setCancelText(text : String){
        cancelName = text
    }

    fun setCancelHide(){
        btnCancel.visibility = View.GONE
    }
}
