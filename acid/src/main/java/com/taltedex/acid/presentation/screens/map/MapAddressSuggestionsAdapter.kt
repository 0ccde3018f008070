/*
 * ArrayAdapter that shows saved addresses first and web suggestions after them in one list, each
 * rendered as highlighted HTML by FormatAddressForSuggestions. Setting either list replaces it and
 * refreshes the view. Each row gets a click listener that pushes the tapped item into one of two
 * PublishSubjects, which are exposed as the click streams. A header row title appears only on the
 * first item of each group.
 */
package com.taltedex.acid.presentation.screens.map

import android.content.Context
import android.support.v7.widget.AppCompatImageView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.taltedex.acid.R
import com.taltedex.acid.data.googleservices.api.model.places.autocomplete.AddressSuggestion
import com.taltedex.redpill.model.address.Address
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MapAddressSuggestionsAdapter
@Inject constructor(context: Context,
                    private val inflater: LayoutInflater,
                    private val formatAddressForSuggestions: FormatAddressForSuggestions) : ArrayAdapter<Any>(context, 0), AddressSuggestionsAdapter {


    private var webSuggestions: List<AddressSuggestion> = emptyList()
    private var localSuggestions: List<Address> = emptyList()
    private val localSuggestionsSubject = PublishSubject.create<Address>()
    private val webSuggestionsSubject = PublishSubject.create<AddressSuggestion>()

    // Changing this does not refresh the list by itself; it takes effect when rows are next bound,
    // for example after a set call.
    override var highlights = emptyList<String>()

    override val webSuggestionClicked: Observable<AddressSuggestion> = webSuggestionsSubject
    override val localSuggestionClicked: Observable<Address> = localSuggestionsSubject

    override fun getCount() = localSuggestions.size + webSuggestions.size

    override fun setLocalSuggestions(localSuggestions: List<Address>) {
        this.localSuggestions = localSuggestions
        notifyDataSetChanged()
    }

    override fun setWebSuggestions(webSuggestions: List<AddressSuggestion>) {
        this.webSuggestions = webSuggestions
        notifyDataSetChanged()
    }

    override fun asArrayAdapter(): ArrayAdapter<Any> = this

    // Positions below the count of saved addresses index that list. Later positions are shifted
    // into the web list. Example: with 2 saved addresses and 3 web suggestions, position 3 is web
    // suggestion 1.
    override fun getItem(position: Int): Any? {
        return localSuggestions.size.let { localSuggestionSize ->
            when {
                position < localSuggestionSize -> localSuggestions[position]
                else                           -> webSuggestions[position - localSuggestionSize]
            }
        }
    }

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        // Recycled rows are reused, so every field and listener below is set again each time a row
        // is bound.
        val view = convertView ?: inflater.inflate(R.layout.view_adapter_address_suggestion, parent, false)

        val pin = view.findViewById<AppCompatImageView>(R.id.pin)
        val address = view.findViewById<TextView>(R.id.view_adapter_address)
        val header = view.findViewById<TextView>(R.id.view_adapter_segment_header)

        configureView(view, address, header, pin, position)
        return view
    }

    private fun configureView(parent: View, address: TextView, header: TextView, pin: ImageView, index: Int) {
        val localSuggestionSize = localSuggestions.size
        when {
            index < localSuggestionSize -> configureLocalView(parent, address, header, pin, localSuggestions[index])
            else                        -> configureWebView(parent, address, header, pin, webSuggestions[index - localSuggestionSize])
        }
    }

    private fun configureWebView(parent: View, address: TextView, header: TextView, pin: ImageView, suggestion: AddressSuggestion) {
        val formattedAddress = formatAddressForSuggestions(suggestion.description, highlights)
        header.setText(R.string.search_web_suggestion_header)
        // Finds the item by equality, so the header shows for the first web suggestion and for any
        // later item equal to it.
        header.visibility = if (webSuggestions.isFirstInSegment(suggestion)) View.VISIBLE else View.GONE
        pin.setImageResource(R.drawable.ic_location_suggestion)
        address.text = Html.fromHtml(formattedAddress)
        // Replaces the listener left by an earlier binding of a recycled row. A PublishSubject
        // only delivers taps to subscribers that are already attached.
        parent.setOnClickListener { webSuggestionsSubject.onNext(suggestion) }
    }

    private fun configureLocalView(parent: View, address: TextView, header: TextView, pin: ImageView, suggestion: Address) {
        // Saved addresses are shown through their toString text, so that text decides what is
        // displayed and matched.
        val formattedAddress = formatAddressForSuggestions(suggestion.toString(), highlights)
        header.setText(R.string.search_local_suggestion_header)
        header.visibility = if (localSuggestions.isFirstInSegment(suggestion)) View.VISIBLE else View.GONE
        pin.setImageResource(R.drawable.ic_history)
        address.text = Html.fromHtml(formattedAddress)
        parent.setOnClickListener { localSuggestionsSubject.onNext(suggestion) }
    }

    // True when the item is equal to the first element of its list, meaning it opens that group.
    private fun <T> List<T>.isFirstInSegment(address: T) = indexOf(address) == 0
}
