/*
 * Second consent prompt, opened when the first dialog is declined; it also ignores back presses
 * and outside taps. Its title action agrees exactly as the first dialog does: it stores
 * "agreeProtocol", starts the compliance SDKs, routes by the stored token and closes
 * SplashActivity. Its content action quits the app, and the confirm text holds the same two links
 * to the user terms and the privacy policy.
 */
package app.dialog.compliance

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.common.AppPreferences
import com.app.hongxinglin.R
import com.app.hongxinglin.app.tinker.HxlApplicationDelegate
import com.app.hongxinglin.databinding.AppDialogComplianceTipBinding
import com.app.hongxinglin.ui.curriculum.activity.SplashActivity
import com.app.hongxinglin.ui.main.activity.MainActivity
import com.app.hongxinglin.ui.user.login.AgreementActivity
import com.app.hongxinglin.ui.user.login.LoginActivity
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils

class ComplianceTipDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Used by ComplianceDialog; defaults to the same PartShadowDialog style the first dialog uses.
     */
    constructor(context: Context) : this(context, R.style.PartShadowDialog)

    private lateinit var binding: AppDialogComplianceTipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding = AppDialogComplianceTipBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.tipTitleText.setOnClickListener { v ->
            dismiss()
            // Same order as the first dialog: the flag is stored before the SDK start, and the
            // next screen is launched before SplashActivity is closed.
            AppPreferences.getInstance().putBoolean("agreeProtocol", true)

            HxlApplicationDelegate.get().initComplianceSdk()

            if (TextUtils.isEmpty(AppPreferences.getInstance().getToken())) {
                ArmsUtils.startActivity(LoginActivity::class.java)
            } else {
                ArmsUtils.startActivity(MainActivity::class.java)
            }

            AppManager.getAppManager().killActivity(SplashActivity::class.java)
        }
        binding.tipContentText.setOnClickListener { v ->
            dismiss()
            // Finishes every activity AppManager tracks and then calls appExit, so declining twice
            // leaves the app.
            AppManager.getAppManager().killAll()
            AppManager.getAppManager().appExit()
        }
        val cancelSpannableString = SpannableString(context.getString(R.string.app_register_agreement_protocol_dialog_btn_cancel))
        // Same offsets as the first dialog's cancel string, so the links cover characters 8 to 11
        // and 13 to 16.
        cancelSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlue)), 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        cancelSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlue)), 13, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        cancelSpannableString.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                val intent = Intent(context, AgreementActivity::class.java)
                intent.putExtra("type", 0)
                intent.putExtra("title", "用户使用协议")
                ArmsUtils.startActivity(intent)
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        cancelSpannableString.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                val intent = Intent(context, AgreementActivity::class.java)
                intent.putExtra("type", 1)
                intent.putExtra("title", "用户隐私政策")
                ArmsUtils.startActivity(intent)
            }
        }, 13, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tipConfirmText.setText(cancelSpannableString)
        // The movement method lets the spans take taps, and the transparent highlight hides the
        // pressed-background flash.
        binding.tipConfirmText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tipConfirmText.setHighlightColor(ContextCompat.getColor(context, R.color.transparent))
    }

    override fun show() {
        try {
            // Exceptions from show are dropped without reporting, so a failed show leaves neither
            // a dialog nor an error.
            super.show()
        } catch (e: Exception) {
        }
    }
}
