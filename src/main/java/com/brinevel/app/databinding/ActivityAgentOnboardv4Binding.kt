package com.brinevel.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.brinevel.app.R

/** Views of R.layout.activity_agent_onboardv4 that AgentOnboardV4 uses (the binding class AGP would make). */
class ActivityAgentOnboardv4Binding private constructor(val root: View) {
    /**
     * Each lookup runs once, at construction. findViewById gives a platform type, so an id missing
     * from the layout fails the non-null check and construction throws.
     */
    val edFirstName: EditText = root.findViewById(R.id.ed_first_name)
    val edLastName: EditText = root.findViewById(R.id.ed_last_name)
    val edMobileNumber: EditText = root.findViewById(R.id.ed_mobile_number)
    val edEmail: EditText = root.findViewById(R.id.ed_email)
    val edPan: EditText = root.findViewById(R.id.ed_pan)
    val edAadhaar: EditText = root.findViewById(R.id.ed_aadhaar)
    val edGst: EditText = root.findViewById(R.id.ed_gst)
    val edAccount: EditText = root.findViewById(R.id.ed_account)
    val edIfsc: EditText = root.findViewById(R.id.ed_ifsc)
    val edHolderName: EditText = root.findViewById(R.id.ed_holder_name)
    val edBranchName: EditText = root.findViewById(R.id.ed_branch_name)
    val edFirm: EditText = root.findViewById(R.id.ed_firm)
    val edPinCode: EditText = root.findViewById(R.id.ed_pin_code)
    val edAddress: EditText = root.findViewById(R.id.ed_address)
    val edAddress2: EditText = root.findViewById(R.id.ed_address2)
    val edCity: EditText = root.findViewById(R.id.ed_city)
    val edDistrict: EditText = root.findViewById(R.id.ed_district)
    /**
     * The RelativeLayouts and the TextViews after them come in pairs: bank, state and company
     * type.
     */
    val rlBank: RelativeLayout = root.findViewById(R.id.rl_bank)
    val rlState: RelativeLayout = root.findViewById(R.id.rl_state)
    val rlCompanyType: RelativeLayout = root.findViewById(R.id.rl_company_type)
    val tvBank: TextView = root.findViewById(R.id.tv_bank)
    val tvState: TextView = root.findViewById(R.id.tv_state)
    val tvCompanyType: TextView = root.findViewById(R.id.tv_company_type)
    val tvLatLong: TextView = root.findViewById(R.id.tv_lat_long)
    /**
     * There is one error TextView for each input above, plus state and company type.
     */
    val tvFirstNameError: TextView = root.findViewById(R.id.tv_first_name_error)
    val tvLastNameError: TextView = root.findViewById(R.id.tv_last_name_error)
    val tvMobileError: TextView = root.findViewById(R.id.tv_mobile_error)
    val tvEmailError: TextView = root.findViewById(R.id.tv_email_error)
    val tvPanError: TextView = root.findViewById(R.id.tv_pan_error)
    val tvAadhaarError: TextView = root.findViewById(R.id.tv_aadhaar_error)
    val tvBankError: TextView = root.findViewById(R.id.tv_bank_error)
    val tvAccountError: TextView = root.findViewById(R.id.tv_account_error)
    val tvIfscError: TextView = root.findViewById(R.id.tv_ifsc_error)
    val tvHolderNameError: TextView = root.findViewById(R.id.tv_holder_name_error)
    val tvBranchNameError: TextView = root.findViewById(R.id.tv_branch_name_error)
    val tvFirmError: TextView = root.findViewById(R.id.tv_firm_error)
    val tvPincodeError: TextView = root.findViewById(R.id.tv_pincode_error)
    val tvAddressError: TextView = root.findViewById(R.id.tv_address_error)
    val tvAddress2Error: TextView = root.findViewById(R.id.tv_address2_error)
    val tvCityError: TextView = root.findViewById(R.id.tv_city_error)
    val tvDistrictError: TextView = root.findViewById(R.id.tv_district_error)
    val tvStateError: TextView = root.findViewById(R.id.tv_state_error)
    val tvCompanyError: TextView = root.findViewById(R.id.tv_company_error)
    val btProceed: Button = root.findViewById(R.id.bt_proceed)

    /**
     * The private constructor means inflate is the only way to build one.
     */
    companion object {
        // @JvmStatic lets Java call ActivityAgentOnboardv4Binding.inflate(inflater) directly. With
        // no parent, the root's layout_ attributes are not applied here.
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            ActivityAgentOnboardv4Binding(inflater.inflate(R.layout.activity_agent_onboardv4, null, false))
    }
}
