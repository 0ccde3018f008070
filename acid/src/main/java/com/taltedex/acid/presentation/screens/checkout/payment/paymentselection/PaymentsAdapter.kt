/*
 * Shows payment options as rows with an icon-labelled text and a radio button, with bold text on
 * the selected row. Valid rows are enabled and report their method through onItemClicked when
 * tapped. Invalid rows are greyed, have their children disabled and ignore taps. Because holders
 * are recycled, each bind resets the colour, enabled state and click listener.
 */
package com.taltedex.acid.presentation.screens.checkout.payment.paymentselection

import android.content.Context
import android.graphics.Typeface
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.redpill.model.restaurant.PaymentMethod

class PaymentsAdapter(private val uiContext: Context) : RecyclerView.Adapter<PaymentsAdapter.PaymentViewHolder>() {

    /**
     * Both lateinit fields must be set, as setPaymentMethods does, before the RecyclerView counts
     * or binds rows, or reading them throws.
     */
    lateinit var onItemClicked: (PaymentMethod) -> Unit
    lateinit var paymentOptions: List<PaymentOptionWrapper>
    var selectedOption: PaymentOptionWrapper? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentsAdapter.PaymentViewHolder {
        return PaymentViewHolder(LayoutInflater.from(uiContext)
            .inflate(R.layout.item_payment_option, parent, false))
    }

    override fun getItemCount(): Int {
        return paymentOptions.size
    }

    override fun onBindViewHolder(holder: PaymentsAdapter.PaymentViewHolder, position: Int) {
        val paymentOptionWrapper = paymentOptions[position]
        holder.view.apply {
            findViewById<TextView>(R.id.item_payment_option_label).text = paymentOptionWrapper.stringToRender
            ContextCompat.getDrawable(uiContext, paymentOptionWrapper.iconId).let {
                findViewById<TextView>(R.id.item_payment_option_label)
                    .setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
            }
            findViewById<RadioButton>(R.id.item_payment_option_selectable).isChecked = isChosen(position)

            holder.view.findViewById<TextView>(R.id.item_payment_option_label)
                .setTypeface(null, if (isChosen(position)) Typeface.BOLD else Typeface.NORMAL)

            if (paymentOptionWrapper.isValid){
                enableItem(holder, position)
            }else{
                disableItem(holder)
            }
        }
    }

    private fun enableItem(holder: PaymentViewHolder, position: Int){

        holder.view.findViewById<TextView>(R.id.item_payment_option_label)
            .setTextColor(getColor(R.color.text_primary))
        (0 until (holder.view as ViewGroup).childCount).forEach {
            (holder.view as ViewGroup).getChildAt(it).isEnabled = true
        }
        // Rebinds every row before reporting the choice. In PaymentDialog the callback then
        // dismisses the sheet.
        holder.view.setOnClickListener {
            notifyDataSetChanged()
            onItemClicked(paymentOptions[position].paymentMethod)
        }

    }

    private fun disableItem(holder: PaymentViewHolder){

        holder.view.findViewById<TextView>(R.id.item_payment_option_label)
            .setTextColor(getColor(R.color.disabled_state))

        with((holder.view as ViewGroup)){

            (0 until childCount).forEach {
                (holder.view as ViewGroup).getChildAt(it).apply{
                    isEnabled = false
                }
            }

        }


        // The empty listener replaces any listener left from an earlier enabled bind of this
        // recycled holder, so taps on invalid rows do nothing.
        holder.view.setOnClickListener {/*do nothing:NOOP*/}
        }

    /**
     * Uses data-class equality, so a row is chosen when its icon, text, validity and method all
     * equal those of selectedOption. A null selection matches no row.
     */
    private fun isChosen(position: Int) = paymentOptions[position] == selectedOption

    private fun getColor(@ColorRes colorId: Int) = ContextCompat.getColor(uiContext,
        colorId)

    class PaymentViewHolder(val view :View) : RecyclerView.ViewHolder(view)
    }
