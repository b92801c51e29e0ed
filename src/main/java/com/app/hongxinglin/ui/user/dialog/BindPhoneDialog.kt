/*
 * Full-screen dialog that collects a country code, a phone number and an SMS code, and reports the
 * user's actions to a PhoneBindListener. Tapping the countdown text validates the input without
 * the code and starts a 60-second countdown. The countdown's onStart callback then asks the
 * listener for a code. Submitting validates with the code required and calls onSubmit.
 * setCountryCode and stopCountDown do nothing unless the dialog is showing.
 */
package com.app.hongxinglin.ui.user.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.common.CommonUtils2
import app.common.ToastUtils
import com.app.hongxinglin.R
import com.app.hongxinglin.databinding.DialogBindPhoneBinding
import com.app.hongxinglin.ui.base.AppBaseDialog
import com.app.hongxinglin.view.CountDownTextView

/**
 * 绑定手机号的弹窗
 */
class BindPhoneDialog : AppBaseDialog, View.OnClickListener {
    // 视图绑定对象
    private val binding: DialogBindPhoneBinding

    // 事件监听器
    private var listener: PhoneBindListener? = null


    // 国际手机号区号（默认+86）
    private var countryCode: String? = "86"


    /**
     * 主题样式
     */
    constructor(context: Context) : this(context, R.style.AppDialogTheme2)

    /**
     * 使用指定的弹窗样式
     *
     * @param context
     * @param themeResId
     */
    private constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        // Inflating with the content view as parent but attachToRoot set to false lets the root's
        // layout params resolve against that parent. setContentView then attaches the root.
        binding = DialogBindPhoneBinding.inflate(
            layoutInflater,
            delegate.findViewById(android.R.id.content),
            false
        )
        setContentView(binding.root)
        setWindowLayout(-1, -1)
    }


    override fun initView(view: View?) {
        binding.imgBtnClose.setOnClickListener { this.onCloseClick() }
        binding.btnBind.setOnClickListener { this.onSubmitClick() }
        binding.txtCode.setOnClickListener { this.onSkipClick() }
        binding.codeCountDownText.setOnClickListener { this.onSendCodeClick() }

        // The listener is asked for a code from this callback rather than from the click handler.
        // The request therefore only happens once the countdown actually starts, which is after
        // validation passes in onSendCodeClick.
        binding.codeCountDownText.setCallback(object : CountDownTextView.CountDownCallBack {
            override fun onStart() {
                listener?.onCodeRequested(binding.codeEdit.text.toString(), countryCode)
            }
        })
        binding.codeCountDownText.setFormatter(object : CountDownTextView.CountDownFormatter {
            override fun format(second: Int): CharSequence {
                // For example, 59 seconds left is shown as "59S".
                return second.toString() + "S"
            }

            override fun formatFinish(): CharSequence {
                // Once the countdown finishes, the label returns to the text_user_code string.
                return getStringById(R.string.text_user_code)
            }
        })
    }


    /**
     * 关闭对话框
     */
    private fun onCloseClick() {
        dismiss()
    }

    /**
     * 提交绑定手机号
     */
    private fun onSubmitClick() {
        // Uses validateInput(true), so the phoneEdit text must also be non-empty before onSubmit
        // fires. codeEdit text is passed as the first argument and phoneEdit text as the second.
        if (!validateInput(true)) return
        listener?.onSubmit(
            binding.codeEdit.text.toString(),
            binding.phoneEdit.text.toString(),
            countryCode
        )
    }

    /**
     * 跳过绑定手机号
     */
    private fun onSkipClick() {
        listener?.onSkip()
    }

    /**
     * 发送验证码
     */
    private fun onSendCodeClick() {
        if (!validateInput(false)) return
        // 60 * 1000L = 60000 milliseconds.
        binding.codeCountDownText.start(60 * 1000L)
    }


    /**
     * 验证输入框数据是否合法
     *
     * @param needCode 是否需要验证短信验证码
     * @return 是否合法
     */
    private fun validateInput(needCode: Boolean): Boolean {
        // The checks run in a fixed order and stop at the first one that fails. That failing check
        // shows its toast, so a single call shows at most one toast.
        if (TextUtils.isEmpty(countryCode)) {
            ToastUtils.showToast(context, getStringById(R.string.province_hint))
            return false
        }
        if (TextUtils.isEmpty(binding.codeEdit.text.toString())) {
            ToastUtils.showToast(context, getStringById(R.string.text_user_input_code))
            return false
        }

        // 国内手机号验证
        if (countryCode == "86" && !CommonUtils2.isValidPhone(binding.codeEdit.text.toString())) {
            ToastUtils.showToast(context, getStringById(R.string.text_user_true_phone))
            return false
        }

        // 需要验证短信验证码
        if (needCode) {
            if (TextUtils.isEmpty(binding.phoneEdit.text.toString())) {
                ToastUtils.showToast(context, getStringById(R.string.text_user_input_code2))
                return false
            }
        }
        return true
    }


    /**
     * 设置国家区号
     * @param code 国家区号
     */
    fun setCountryCode(code: String?) {
        // A call made before show(), or with a null or empty code, is ignored. countryCode then
        // keeps its previous value, "86" by default.
        if (code.isNullOrEmpty() || !isShowing) return
        countryCode = code
        binding.txtCode.setText(code)
    }


    /**
     * Returns the dialog itself so that the call can be chained after construction.
     */
    fun setListener(listener: PhoneBindListener?): BindPhoneDialog {
        this.listener = listener
        return this
    }


    /**
     * 取消倒计时
     */
    fun stopCountDown() {
        // Does nothing while the dialog is hidden.
        if (!isShowing) return
        binding.codeCountDownText.stopCountDown()
    }


    /**
     * 手机号绑定事件监听器
     */
    interface PhoneBindListener {
        /**
         * 申请验证码
         */
        fun onCodeRequested(code: String?, countryCode: String?)

        /**
         * 提交绑定手机号
         */
        fun onSubmit(code: String?, phone: String?, countryCode: String?)

        /**
         * 跳过
         */
        fun onSkip()
    }
}
