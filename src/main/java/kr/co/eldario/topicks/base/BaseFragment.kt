/*
 * Fragment version of the activity base: onCreateView builds the binding through
 * getFragmentBinding. Once the view exists, viewInit, setDataFlow and error collection run in
 * order. The binding is valid only between onCreateView and onDestroyView. Errors are collected
 * per view, and null ones are skipped.
 */
package kr.co.eldario.topicks.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kr.co.eldario.topicks.TopickApplication

abstract class BaseFragment<VB : ViewBinding,VM:BaseViewModel>() : Fragment() {
	protected abstract val viewModel: VM

	private var _binding: VB? = null
	val binding get() = _binding!!

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		_binding = getFragmentBinding(inflater, container)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewInit()
		setDataFlow()
		setErrorFlow()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	abstract fun getFragmentBinding(
		inflater: LayoutInflater, container: ViewGroup?
	): VB

	abstract fun setDataFlow()
	abstract fun viewInit()

	private fun setErrorFlow(){
		// viewLifecycleOwner cancels collection at onDestroyView, so a recreated view does not add
		// a second collector.
		viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
			viewModel.errorData.collect {
				it ?: return@collect
				// requireContext throws if the fragment is detached, though the view-scoped
				// collector normally stops first.
				TopickApplication.instance.showError(requireContext(),it)
			}
		}
	}
}
