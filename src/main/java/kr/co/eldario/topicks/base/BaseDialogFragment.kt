/*
 * Base dialog fragment that gives every subclass R.style.DialogTheme; its other overrides only
 * call super.
 */
package kr.co.eldario.topicks.base

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import kr.co.eldario.topicks.R

open class BaseDialogFragment : DialogFragment() {
	override fun getTheme(): Int {
		return R.style.DialogTheme
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return super.onCreateDialog(savedInstanceState)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
	}
}
