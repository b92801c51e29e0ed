/*
 * Shows an input dialog in which only cancelText hands the typed text to onClick, and it dismisses
 * first; submitText and the close icon just dismiss. The binding is inflated in onCreate, so the
 * views exist only from then on.
 */
package app.ui.dialog.usercreate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.common.ToastUtils
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.AppDialogUserCreateCloseBinding

//输入文字后回调提交内容的弹窗
class UserCreateDialog(context: Context, private val onClick: (String) -> Unit) :
    Dialog(context, R.style.theme_dialog) {
    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: AppDialogUserCreateCloseBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //点击外部不可取消
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        binding = AppDialogUserCreateCloseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.submitText.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.cancelText.setOnClickListener {
            // Empty input shows a toast and keeps the dialog open without calling onClick;
            // whitespace-only text counts as non-empty.
            if(TextUtils.isEmpty(binding.inputEdit.text.toString())){
                ToastUtils.showToast(context, context.getString(R.string.app_personal_no_nickname))
                return@setOnClickListener
            }
            dismiss()
            onClick.invoke(binding.inputEdit.text.toString())
        }
    }
}
