/*
 * Shows allowance entries as rows in a RecyclerView, each with the balance left, the limit, a
 * title chosen by allowance type, and a progress bar. Callers pass a new list to updateAllowances,
 * which replaces the backing list and redraws every row. Every row uses one layout, inflated from
 * the id that getItemViewType returns and filled in by the holder's bind. Rows for unavailable
 * allowances are greyed out and their bar is emptied.
 */
package com.telvinor.android.activity.content.allowance.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telvinor.android.R
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.core.allowanceoverview.uimodel.AllowanceOverviewUiModel
import com.telvinor.android.repositories.allowanceoverview.result.AllowanceType

class AllowancesAdapter : RecyclerView.Adapter<AllowancesAdapter.AllowanceItemViewHolder>() {

    /**
     * The adapter keeps this one list for its whole life and only clears and refills it, so
     * callers never share it.
     */
    private var allowanceList = ArrayList<AllowanceOverviewUiModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllowanceItemViewHolder {
        // viewType holds a layout resource id, because getItemViewType returns one, so it is
        // inflated directly; attachToRoot is false because RecyclerView attaches the row itself.
        val inflatedView: View =
            LayoutInflater.from(parent.context)
                .inflate(viewType, parent, false)
        return AllowanceItemViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: AllowanceItemViewHolder, position: Int) {
        // When the list is empty, binding is skipped and the holder keeps whatever it showed
        // before.
        if (allowanceList.isNotEmpty()) {
            val allowance: AllowanceOverviewUiModel = allowanceList[position]
            holder.bind(allowance)
        }
    }

    override fun getItemCount(): Int {
        return allowanceList.size
    }

    /**
     * The caller's elements are copied in rather than kept by reference, so later changes to the
     * caller's list show only after another call.
     */
    fun updateAllowances(allowanceList: List<AllowanceOverviewUiModel>) {
        this.allowanceList.clear()
        this.allowanceList.addAll(allowanceList)
        notifyDataSetChanged()
    }

    /**
     * Every position returns the same layout id, so all rows share one holder type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.allowance_overview_budget_item
    }

    /**
     * Row views are looked up once when the holder is created, so bind only sets their values.
     */
    class AllowanceItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val allowanceProgressBar: ProgressBar =
            itemView.findViewById(R.id.allowanceProgress)
        private val allowanceLeft: TextView =
            itemView.findViewById(R.id.allowanceLeft)
        private val allowanceLeftTitle: TextView =
            itemView.findViewById(R.id.allowanceLeftTitle)
        private val allowanceTitle: TextView =
            itemView.findViewById(R.id.allowanceTitle)
        private val allowanceLimit: TextView =
            itemView.findViewById(R.id.allowanceLimit)

        fun bind(
            allowance: AllowanceOverviewUiModel
        ) {
            allowanceLeft.text = allowance.balanceCurrency
            allowanceLeftTitle.text =
                TextProviderImpl.get("takeaway", "takeaway_pay_overview", "balance_left")
            // The limit label is joined directly to the formatted limit, with no separator added
            // here.
            allowanceLimit.text = TextProviderImpl.get(
                "takeaway",
                "takeaway_pay_overview",
                "limit"
            ) + allowance.limitCurrency
            // Types other than DAILY and MONTHLY get an empty title.
            allowanceTitle.text = when (allowance.type) {
                AllowanceType.DAILY -> {
                    TextProviderImpl.get(
                        "takeaway",
                        "takeaway_pay_overview",
                        "today_balance"
                    )
                }
                AllowanceType.MONTHLY -> {
                    TextProviderImpl.get(
                        "takeaway",
                        "takeaway_pay_overview",
                        "monthly_balance"
                    )
                }
                else -> ""
            }
            // The balance and its label are disabled when the allowance is unavailable or its
            // balance is 0; for example, an available allowance with balance 0 shows disabled
            // balance text but an enabled title and limit.
            allowanceLeft.isEnabled = allowance.isAvailable && allowance.balance != 0
            allowanceLeftTitle.isEnabled = allowance.isAvailable && allowance.balance != 0
            allowanceTitle.isEnabled = allowance.isAvailable
            allowanceLimit.isEnabled = allowance.isAvailable
            // For example, limit 50 and balance 20 fill 40 percent of the bar; an unavailable
            // allowance sets only progress to 0, leaving max as it was, so the bar shows empty.
            if (allowance.isAvailable) {
                allowanceProgressBar.max = allowance.limit
                allowanceProgressBar.progress = allowance.balance
            } else {
                allowanceProgressBar.progress = 0
            }
        }
    }
}
