package com.brinevel.app.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinevel.app.MainActivity
import com.brinevel.app.R
import com.brinevel.app.SharePrefManager
import com.brinevel.app.databinding.FragmentProfileBinding

/** The profile page of the bottom navigation: the signed-in agent and the balances the home last fetched. */
class ProfileFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProfileBinding.inflate(inflater, container, false)
        val pref = SharePrefManager.getInstance(requireContext())
        binding.textviewName.text = pref.mGetFirstName()
        binding.textviewLast.text = pref.mGetLastName()
        binding.textviewEmail.text = pref.mGetEmail()
        binding.textviewMobile.text = pref.mGetUsername()
        // Only MainActivity can host this; any other host throws ClassCastException.
        val activity = requireActivity() as MainActivity
        // The values are read once, when the view is created. A later refresh on the home page
        // does not update them here.
        binding.tvMainBalance.text = getString(R.string.home_wallet_balance, activity.mainBalance)
        binding.tvAepsBalance.text = getString(R.string.home_aeps_balance, activity.aepsBalance)
        return binding.root
    }
}
