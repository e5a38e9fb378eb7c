package com.brinevel.app.ui.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinevel.app.MainActivity
import com.brinevel.app.R
import com.brinevel.app.databinding.FragmentWalletBinding

/** The wallet page of the bottom navigation: the two balances the home last fetched. */
class WalletFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentWalletBinding.inflate(inflater, container, false)
        // Only MainActivity can host this; any other host throws ClassCastException.
        val activity = requireActivity() as MainActivity
        // The balances are read once per view. A later refresh does not reach this page until its
        // view is created again.
        binding.tvMainBalance.text = getString(R.string.home_wallet_balance, activity.mainBalance)
        binding.tvAepsBalance.text = getString(R.string.home_aeps_balance, activity.aepsBalance)
        return binding.root
    }
}
