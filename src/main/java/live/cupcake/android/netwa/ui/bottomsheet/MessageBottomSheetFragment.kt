/*
 * Shows a bottom sheet whose base class inflates dialog_message. It reads the title and message
 * from its arguments, and the companion's arguments() builds that bundle so callers never touch
 * the private keys.
 */
package live.cupcake.android.netwa.ui.bottomsheet

import android.os.Bundle
import android.view.View
import app.tracker.dasta.R
import live.cupcake.android.netwa.databinding.DialogMessageBinding

/**
 * The message sheet at show_exception: a title and a message from its arguments, OK dismisses it.
 */
class MessageBottomSheetFragment : BaseBottomSheetFragment<DialogMessageBinding>() {

    override fun getLayoutId() = R.layout.dialog_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null entry gives null, which shows as empty text.
        viewBinding.title.text = arguments?.getString(TITLE)
        viewBinding.message.text = arguments?.getString(MESSAGE)
        viewBinding.ok.setOnClickListener { dismiss() }
    }

    companion object {
        private const val TITLE = "title"
        private const val MESSAGE = "message"

        /**
         * Either value may be null; the sheet then shows that field empty.
         */
        fun arguments(title: String?, message: String?) = Bundle().apply {
            putString(TITLE, title)
            putString(MESSAGE, message)
        }
    }
}
