/*
 * Shows a full-width welcome dialog over a dimmed screen, with a close button and a tappable row
 * that flips a "never show" checkbox. Whether it closes by the close button, the back key or a
 * touch outside, the overridden cancel or dismiss passes the checkbox state to the registered
 * listener. Callers read the user's choice only from that callback.
 */
package ohc.app.bello.kotlin

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import ohc.app.bello.databinding.DialogWelcomeBello2Binding

class BelloWelcomeDialogK(context: Context) : Dialog(context) {
    lateinit var binding: DialogWelcomeBello2Binding

    interface OnNeverShowConfirmListener {
        fun onNeverShowConfirmed(neverShow: Boolean)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // WindowManager.LayoutParams 설정
        val params = WindowManager.LayoutParams().apply {
            flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            dimAmount = 0.8f
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // The window takes these fresh values in place of its defaults: full width, height fitted
        // to the content, and the screen behind dimmed to 80%.
        window?.attributes = params

        // background transparent
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setCancelable(true)

        // 바깥쪽 화면 터치시 다이얼로그 종료(내부적으로 cancel() 호출)
        setCanceledOnTouchOutside(true)

        // Binding is created only here, so cancel and dismiss, which read cbNeverShow, rely on
        // onCreate having run.
        binding = DialogWelcomeBello2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Tapping anywhere on the row flips the checkbox, so the whole row acts as its label.
        binding.layoutNeverShow.setOnClickListener {
            binding.cbNeverShow.isChecked = !binding.cbNeverShow.isChecked
        }
    }

    fun getOnNeverShowConfirmListener(): OnNeverShowConfirmListener? = neverShowListener

    fun setOnNeverShowConfirmListener(listener: OnNeverShowConfirmListener?) {
        neverShowListener = listener
    }

    /**
     * Both close paths report the checkbox state at the moment of closing. If no listener is set,
     * closing reports nothing.
     */
    override fun cancel() {
        super.cancel()
        neverShowListener?.onNeverShowConfirmed(binding.cbNeverShow.isChecked)
    }

    override fun dismiss() {
        super.dismiss()
        neverShowListener?.onNeverShowConfirmed(binding.cbNeverShow.isChecked)
    }

    /**
     * This is read only when the dialog closes, so a listener set after show still takes effect.
     */
    private var neverShowListener: OnNeverShowConfirmListener? = null
}
