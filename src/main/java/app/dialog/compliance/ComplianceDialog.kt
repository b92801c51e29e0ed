/*
 * Modal consent dialog that ignores back presses and outside taps, so the user must pick one of
 * its actions. Agreeing stores "agreeProtocol", starts the compliance SDKs, routes to login or
 * main depending on whether a token is stored, and closes SplashActivity. Declining hands over to
 * ComplianceTipDialog. Two styled strings carry tappable links that open AgreementActivity for a
 * server page, the user terms and the privacy policy.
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
import app.core.ServerConfig
import com.app.hongxinglin.R
import com.app.hongxinglin.app.tinker.HxlApplicationDelegate
import com.app.hongxinglin.databinding.AppDialogComplianceBinding
import com.app.hongxinglin.ui.curriculum.activity.SplashActivity
import com.app.hongxinglin.ui.main.activity.MainActivity
import com.app.hongxinglin.ui.user.login.AgreementActivity
import com.app.hongxinglin.ui.user.login.LoginActivity
import com.tencent.bugly.crashreport.CrashReport
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.ArmsUtils

class ComplianceDialog(context: Context) : Dialog(context, R.style.PartShadowDialog) {
    private lateinit var binding: AppDialogComplianceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding = AppDialogComplianceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // LinkMovementMethod lets the ClickableSpan receive taps; without it the span would only
        // be coloured.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        // 设置点击后的高亮颜色
        binding.contentText.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        val contentSpannableString = SpannableString(context.getString(R.string.app_register_agreement_protocol_dialog_info_content))
        // The colour and click spans share offsets 111 to 127 (end exclusive), so exactly those 16
        // characters are blue and tappable. The offsets are tied to the string resource's text.
        contentSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlue)), 111, 127, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        contentSpannableString.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                val intent = Intent(context, AgreementActivity::class.java)
                // The target is the configured server base URL plus a fixed path, built at tap
                // time.
                intent.putExtra("url", ServerConfig.getServerUrl() + "/system/authorityList")
                intent.putExtra("title", v.context.getString(R.string.app_register_agreement_protocol_dialog_info_item))
                ArmsUtils.startActivity(intent)
            }
        }, 111, 127, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.contentText.text = contentSpannableString
        // Agree action: the consent flag is written before the SDKs start, and the next screen is
        // launched before SplashActivity is closed.
        binding.titleText.setOnClickListener {
            dismiss()
            AppPreferences.getInstance().putBoolean("agreeProtocol", true)
            HxlApplicationDelegate.get().initComplianceSdk()
            if (TextUtils.isEmpty(AppPreferences.getInstance().token)) {
                ArmsUtils.startActivity(LoginActivity::class.java)
            } else {
                ArmsUtils.startActivity(MainActivity::class.java)
            }
            AppManager.getAppManager().killActivity(SplashActivity::class.java)
        }
        // Declining opens the second prompt first and then dismisses this dialog.
        binding.confirmText.setOnClickListener { ComplianceTipDialog(context).show(); dismiss() }
        val cancelSpannableString = SpannableString(context.getString(R.string.app_register_agreement_protocol_dialog_btn_cancel))
        // Two four-character links sit at 8 to 12 and 13 to 17 (ends exclusive), with character 12
        // left plain between them.
        cancelSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlue)), 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        cancelSpannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorBlue)), 13, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        cancelSpannableString.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                val intent2 = Intent(context, AgreementActivity::class.java)
                // Type 0 goes with the user-terms title, and type 1 below goes with the
                // privacy-policy title.
                intent2.putExtra("type", 0)
                intent2.putExtra("title", "用户使用协议")
                ArmsUtils.startActivity(intent2)
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        cancelSpannableString.setSpan(object : ClickableSpan() {
            override fun onClick(v: View) {
                val intent3 = Intent(context, AgreementActivity::class.java)
                intent3.putExtra("type", 1)
                intent3.putExtra("title", "用户隐私政策")
                ArmsUtils.startActivity(intent3)
            }
        }, 13, 17, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tipContentText.text = cancelSpannableString
        binding.tipContentText.movementMethod = LinkMovementMethod.getInstance()
        // 设置点击后的高亮颜色
        binding.tipContentText.highlightColor = ContextCompat.getColor(context, R.color.transparent)
    }

    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
            // A failed show is reported to Bugly as a caught exception instead of propagating to
            // the caller.
            CrashReport.postCatchedException(e)
        }
    }
}
