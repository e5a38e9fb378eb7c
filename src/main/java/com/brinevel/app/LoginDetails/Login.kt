package com.brinevel.app.LoginDetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.brinevel.app.DetectConnection
import com.brinevel.app.MainActivity
import com.brinevel.app.MoneyTransferNewV1.CustomeProgressBar
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.CustomAlertForgotPasswordBinding
import com.brinevel.app.databinding.CustomeAlertdialogForOtpBinding
import com.google.gson.JsonElement
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

/**
 * The launcher: the agent signs in with mobile and password, then confirms the OTP sent by SMS; the
 * session is stored in SharePrefManager and MainActivity opens. Forgot password sends an OTP to the
 * mobile entered; confirming it makes the server send a new password.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class Login : Hilt_Login() {

    private lateinit var ed_mobile: EditText
    private lateinit var ed_password: EditText
    private lateinit var tv_mobile_error: TextView
    private lateinit var tv_password_error: TextView

    private lateinit var progressBar: CustomeProgressBar
    private lateinit var viewModel: LoginViewModel

    /**
     * Hilt fills this in super.onCreate, so it is usable only after that call.
     */
    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory

    /**
     * Kept so a rejected OTP shows its message under the open dialog's field.
     */
    private var otpAlertDialog: AlertDialog? = null
    private var otpBinding: CustomeAlertdialogForOtpBinding? = null
    private var forgotPasswordDialog: AlertDialog? = null
    /**
     * The number the OTP was sent to, kept so the confirmation uses it even if the field is edited
     * meanwhile.
     */
    private var forgotPasswordMobile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        ed_mobile = findViewById(R.id.ed_mobile)
        ed_password = findViewById(R.id.ed_password)
        tv_mobile_error = findViewById(R.id.tv_mobile_error)
        tv_password_error = findViewById(R.id.tv_password_error)

        progressBar = CustomeProgressBar(this@Login)

        viewModel = ViewModelProvider(this@Login, viewModelFactory)[LoginViewModel::class.java]

        findViewById<Button>(R.id.button_login).setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (mCheckMobile()) {
                    // The password is only checked for being non-empty; the server judges the
                    // rest.
                    if (ed_password.text.toString().isEmpty()) {
                        mShowError(tv_password_error, "Please enter password")
                    } else {
                        tv_password_error.visibility = View.GONE
                        viewModel.mLogin(mLoginData())
                    }
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        findViewById<TextView>(R.id.textview_forgotpassword).setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                if (mCheckMobile()) {
                    forgotPasswordMobile = ed_mobile.text.toString()
                    viewModel.mForgotPassword(forgotPasswordMobile)
                }
            } else {
                mShowToast("No internet connection")
            }
        }

        // Login accepted: the OTP was sent; ask for it.
        viewModel.loginResponse.observe(this@Login) {
            mOnResult(it) { _ ->
                mShowOtpDialog()
            }
        }

        // OTP accepted: store the session and go home.
        viewModel.loginConfirmResponse.observe(this@Login) {
            // Failures show under the OTP field, or nowhere when no OTP dialog has opened. A
            // missing "api_token", "user" or "services" throws, is caught in mOnResult, and is
            // shown as a failure with the server's message.
            mOnResult(it, { message -> otpBinding?.let { b -> mShowError(b.tvOtpError, message) } }) { jsonObject ->
                SharePrefManager.getInstance(this@Login).mSaveLogin(
                    jsonObject.getString("api_token"),
                    jsonObject.getJSONObject("user"),
                    jsonObject.getJSONArray("services").toString()
                )
                otpAlertDialog?.dismiss()
                startActivity(Intent(this@Login, MainActivity::class.java))
                // Finishing removes the sign-in screen, so back from home does not return to it.
                finish()
            }
        }

        viewModel.forgotPasswordResponse.observe(this@Login) {
            mOnResult(it) { _ ->
                mShowForgotPasswordDialog()
            }
        }

        viewModel.forgotPasswordConfirmResponse.observe(this@Login) {
            mOnResult(it) { jsonObject ->
                forgotPasswordDialog?.dismiss()
                mShowToast(jsonObject.optString("message"))
            }
        }
    }

    /** Shows the progress while LOADING; on an answer with status "success" calls onSuccess, else shows its message. */
    private fun mOnResult(
        result: LoginNetworkResult<JsonElement?>,
        onFailure: (String) -> Unit = { message -> mShowToast(message) },
        onSuccess: (JSONObject) -> Unit
    ) {
        // The progress stays up while loading, and every other result takes it down first.
        if (result is LoginNetworkResult.LOADING) {
            progressBar.mShowDialog()
            return
        }
        progressBar.mDismissDialog()
        var message = ""
        try {
            // A result other than SUCCESS falls through to "Something went wrong...", as does a
            // body that is not a JSON object.
            if (result is LoginNetworkResult.SUCCESS) {
                val jsonObject = JSONObject(result.data.toString())
                message = jsonObject.optString("message")
                // Status is compared ignoring case, so "Success" passes too.
                if (jsonObject.optString("status").equals("success", true)) {
                    onSuccess(jsonObject)
                    return
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        onFailure(message.ifEmpty { "Something went wrong..." })
    }

    private fun mCheckMobile(): Boolean {
        val mobile = ed_mobile.text.toString()
        if (mobile.isEmpty()) {
            mShowError(tv_mobile_error, "Please enter mobile number")
        } else if (mobile.length < 10) {
            // Only the length is checked, so ten or more characters pass.
            mShowError(tv_mobile_error, "Please enter a valid mobile number")
        } else {
            tv_mobile_error.visibility = View.GONE
            return true
        }
        return false
    }

    private fun mLoginData(): String {
        // Gives {"mobile_number":...,"password":...}; Resend rebuilds it from the fields as they
        // stand then.
        return JSONObject()
            .put("mobile_number", ed_mobile.text.toString())
            .put("password", ed_password.text.toString())
            .toString()
    }

    private fun mShowOtpDialog() {
        // Dismissing first keeps at most one OTP dialog, since Resend opens a new one.
        otpAlertDialog?.dismiss()
        val binding = CustomeAlertdialogForOtpBinding.inflate(layoutInflater)
        otpBinding = binding
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        otpAlertDialog = dialog
        // Not cancelable, so only the close button, Resend or a confirmed OTP closes it.
        dialog.setCancelable(false)
        dialog.show()

        binding.ibClose.setOnClickListener {
            dialog.dismiss()
        }
        // Resend repeats the login request, which sends a new OTP and opens a new dialog.
        binding.tvResend.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                dialog.dismiss()
                viewModel.mLogin(mLoginData())
            } else {
                mShowToast("No internet connection")
            }
        }
        binding.ibSubmit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                val otp = binding.edOtp.text.toString()
                if (otp.isEmpty()) {
                    mShowError(binding.tvOtpError, "Please enter OTP")
                } else {
                    binding.tvOtpError.visibility = View.GONE
                    // The OTP is sent with the mobile field as it stands at submit.
                    val data = JSONObject()
                        .put("mobile_number", ed_mobile.text.toString())
                        .put("otp", otp)
                        .toString()
                    viewModel.mLoginConfirm(data)
                }
            } else {
                mShowToast("No internet connection")
            }
        }
    }

    private fun mShowForgotPasswordDialog() {
        // Dismissing first keeps a single dialog when forgot password is tapped again.
        forgotPasswordDialog?.dismiss()
        val binding = CustomAlertForgotPasswordBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        forgotPasswordDialog = dialog
        dialog.setCancelable(false)
        dialog.show()

        binding.tvTitle.text = "Enter the OTP sent to $forgotPasswordMobile"
        binding.buttonCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.buttonSubmit.setOnClickListener {
            if (DetectConnection.checkInternetConnection(this)) {
                val otp = binding.edittextOtp.text.toString()
                if (otp.isEmpty()) {
                    mShowToast("Please enter OTP")
                } else {
                    viewModel.mConfirmForgotPassword(forgotPasswordMobile, otp)
                }
            } else {
                mShowToast("No internet connection")
            }
        }
    }

    private fun mShowError(textView: TextView, message: String) {
        textView.text = message
        textView.visibility = View.VISIBLE
    }

    private fun mShowToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
