package com.brinevel.app.ui.reports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinevel.app.databinding.FragmentReportsBinding

/** The report page of the bottom navigation (its report screens are not in this program). */
class ReportsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Only inflates the layout; nothing is bound.
        return FragmentReportsBinding.inflate(inflater, container, false).root
    }
}
