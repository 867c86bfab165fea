/*
 * Base for bottom-sheet dialog fragments that inflate a data-binding layout and open as a
 * full-height sheet. onCreateView inflates the subclass layout from getLayoutId, and onViewCreated
 * attaches the view lifecycle and hands the fragment to the binding. onCreateDialog installs a
 * show listener that expands the sheet and dismisses the dialog once it collapses. The fragment is
 * its own CoroutineScope on Dispatchers.Default, and that scope is cancelled in onDestroy.
 */
package live.cupcake.android.netwa.ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.tracker.dasta.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class BaseBottomSheetFragment<V : ViewDataBinding> : BottomSheetDialogFragment(), CoroutineScope {

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var viewBinding: V
    /**
     * Assigned only when the dialog is shown, so it stays uninitialized until the show listener
     * runs.
     */
    protected lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * Backs coroutineContext, so work launched through this fragment runs off the main thread
     * until onDestroy cancels the Job.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + Job())

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    private fun configureBottomSheet(dialog: Dialog) {
        dialog.setOnShowListener { dialogInterface ->
            // Once the dialog is shown, open its sheet at full height
            val modalBottomSheet = dialogInterface as BottomSheetDialog
            val bottomSheet =
                    modalBottomSheet.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // A peek height of 0 means a collapse leaves nothing visible, and the callback below
            // then dismisses the dialog.
            bottomSheetBehavior.peekHeight = 0
            val layoutParams = bottomSheet.layoutParams
            // Stretching the sheet to match its parent makes the expanded state fill the screen.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            bottomSheet.layoutParams = layoutParams
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.addBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dismiss the dialog once the sheet collapses.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate<V>(inflater, getLayoutId(), container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.lifecycleOwner = this.viewLifecycleOwner
        // Binding variable id 1 receives this fragment
        viewBinding.setVariable(1, this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        configureBottomSheet(dialog)
        return dialog
    }

    override fun onDestroy() {
        // Cancels the scope's Job, so coroutines launched through this fragment stop with it.
        cancel()
        super.onDestroy()
    }

}
