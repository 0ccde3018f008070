/*
 * Lists allergen, additive and nutrition information for either a product (using its selected
 * size) or a single choice, with a support-mail disclaimer at the end. mapInformation turns the
 * food information into a flat list of strings, in which the constants ALLERGIES, ADDITIVES,
 * NUTRITION_FACTS and DISCLAIMER act as markers. getContent puts that list into a ListView through
 * DialogListAdapter, which replaces each marker with a bold localized heading or the linked
 * disclaimer. The product or choice is saved in the instance state and mapped again on restore, so
 * the list is rebuilt after recreation.
 */
package com.telvinor.android.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.activity.TakeawayActivity;
import com.telvinor.android.common.RandomStringGenerator;
import com.telvinor.android.deprecateddata.Choice;
import com.telvinor.android.deprecateddata.Product;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.views.TakeawayTextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FoodInformationDialog extends TakeawayDialog{

    public static final String TAG = "FOOD_INFORMATION_DIALOG";

    /**
     * Injected in onCreate and read only when the disclaimer's mail link is tapped, to find the
     * country's support address.
     */
    @Inject
    protected ConfigRepository configRepository;

    private ListView listView;
    /**
     * Each constructor sets only one of product or choice. mapInformation uses product whenever it
     * is non-null.
     */
    private Product product;
    private Choice choice;
    /**
     * Built by mapInformation and handed to the adapter, so it must be filled before getContent
     * runs.
     */
    private List<String> items;

    /**
     * Marker values stored in items; the adapter recognises them by equality and never shows them
     * as text.
     */
    public static final String ALLERGIES = "ALLERGIES";
    public static final String ADDITIVES = "ADDITIVES";
    public static final String NUTRITION_FACTS = "NUTRITION_FACTS";
    public static final String DISCLAIMER = "DISCLAIMER";

    public FoodInformationDialog(TakeawayActivity a, @NonNull Product product)
    {
        super(a, a.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_dialog_title), true, false);
        this.product = product;
        mapInformation();
    }

    public FoodInformationDialog(TakeawayActivity a, @NonNull Choice choice)
    {
        super(a, a.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_dialog_title), true, false);
        this.choice = choice;
        mapInformation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before the base onCreate. After it, the header is styled: up to three
        // lines at size 18, cut with an ellipsis at the end.
        TakeawayApplication.getOrderFlowComponent().inject(this);
        super.onCreate(savedInstanceState);
        dialogHeader.setMaxLines(3);
        dialogHeader.setTextSize(18);
        dialogHeader.setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Only the non-null source is stored, so on restore the other key reads back as null.
        if(product != null)
            outState.putSerializable("product", product);

        if(choice != null)
            outState.putSerializable("choice", choice);
    }

    @Override
    public void restoreDialog(Bundle savedInstanceState) {
        super.restoreDialog(savedInstanceState);

        if(savedInstanceState != null) {
            product = (Product) savedInstanceState.getSerializable("product");
            choice = (Choice) savedInstanceState.getSerializable("choice");
            // Rebuilds items from the restored source. If neither key was saved, product and
            // choice are both null and items ends up empty.
            mapInformation();
        }
    }

    @Override
    protected View getContent() {

        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.food_information_dialog, null);
        listView = (ListView) view.findViewById(R.id.listView);
        // The adapter is built over the current items list, and its getView renders the markers in
        // that list.
        listView.setAdapter(new DialogListAdapter(activity, items));

        return view;
    }

    private void mapInformation(){

        // A new list is made on each call, so mapping again after a restore does not duplicate
        // rows.
        items = new ArrayList<String>();

        List<String> allergensIdList = null;
        List<String> additivesIdList = null;
        String nutritionFacts = null;

        // A product's data comes from its selected size, so the dialog shows the size that was
        // selected when it was built.
        if(product != null)
        {
            allergensIdList = product.getSelectedSize().getFoodInformation().getAllergensIdList();
            additivesIdList = product.getSelectedSize().getFoodInformation().getAdditivesIdList();
            nutritionFacts = product.getSelectedSize().getFoodInformation().getNutritionFacts();
        }
        else if(choice != null)
        {
            allergensIdList = choice.getFoodInformation().getAllergensIdList();
            additivesIdList = choice.getFoodInformation().getAdditivesIdList();
            nutritionFacts = choice.getFoodInformation().getNutritionFacts();
        }

        // A section is written only when its id list is non-empty: first a marker, then one "- "
        // row per id whose dataset text is non-empty. Ids with empty text are dropped, but the
        // marker stays.
        if(allergensIdList != null && !allergensIdList.isEmpty())
        {
            items.add(ALLERGIES);
            for(String allergen : allergensIdList)
            {
                String aaAllergenString = dataset.getAAString(allergen);
                if(aaAllergenString.length() > 0)
                    items.add("- " + aaAllergenString);
            }
        }

        if(additivesIdList != null && !additivesIdList.isEmpty())
        {
            items.add(ADDITIVES);

            for(String additive : additivesIdList)
            {
                String aaAdditiveString = dataset.getAAString(additive);
                if(aaAdditiveString.length() > 0)
                    if(additive.startsWith("new_10"))
                    {
                        if(!additivesIdList.contains("new_10_1") && !additivesIdList.contains("new_10_2"))
                            items.add("- " + aaAdditiveString);
                        else if (additivesIdList.contains("new_10_1") && additivesIdList.contains("new_10_2")){
                            if(additive.equals("new_10_1"))
                                items.add("- " + aaAdditiveString);
                        }
                        else if((additivesIdList.contains("new_10_1") || additivesIdList.contains("new_10_2")) && !additive.equals("new_10"))
                            items.add("- " + aaAdditiveString);

                    }
                    else
                        items.add("- " + aaAdditiveString);
            }
        }

        if(nutritionFacts != null && !nutritionFacts.isEmpty())
        {
            items.add(NUTRITION_FACTS);
            // Nutrition facts appear as a single free-text row under the marker.
            items.add(nutritionFacts);
        }

        // The disclaimer is added only when some section was written, so when present it is always
        // the last row.
        if(!items.isEmpty())
            items.add(DISCLAIMER);
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Renders items as inert rows. It reuses ListDialog's holder and picks the tablet or phone row
     * layout.
     */
    private class DialogListAdapter extends ArrayAdapter<String> {

        DialogListAdapter(TakeawayActivity a, List<String> items) {
            super(a, R.layout.dialog_list_item, items);
        }

        @NonNull
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final ListDialog.DialogItemHolder dialogItemHolder;

            // A recycled row keeps its holder in the view tag. Typeface, text and divider are set
            // again on every bind because a reused view still carries the previous row's values.
            if (convertView == null) {

                LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                if (activity.isTablet())
                    convertView = layoutInflater.inflate(R.layout.dialog_list_item_tablet, parent, false);
                else
                    convertView = layoutInflater.inflate(R.layout.dialog_list_item, parent, false);

                convertView.setWillNotCacheDrawing(true);

                dialogItemHolder = new ListDialog.DialogItemHolder();
                dialogItemHolder.itemText = (TakeawayTextView) convertView.findViewById(R.id.dialogItemText);
                dialogItemHolder.dividerLine = (TakeawayTextView) convertView.findViewById(R.id.dividerLine);

                convertView.setTag(dialogItemHolder);
            } else {
                dialogItemHolder = (ListDialog.DialogItemHolder) convertView.getTag();
            }
            // The divider is hidden on every row.
            dialogItemHolder.dividerLine.setVisibility(View.GONE);

            if(items.get(position).equals(ALLERGIES)) {
                dialogItemHolder.itemText.setTypeface(null, Typeface.BOLD);
                dialogItemHolder.itemText.setText(activity.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_allergens));
            }
            else if(items.get(position).equals(ADDITIVES)) {
                dialogItemHolder.itemText.setTypeface(null, Typeface.BOLD);
                dialogItemHolder.itemText.setText(activity.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_additives));
            }
            else if(items.get(position).equals(NUTRITION_FACTS)) {
                dialogItemHolder.itemText.setTypeface(null, Typeface.BOLD);
                dialogItemHolder.itemText.setText(activity.getString(R.string.menu_page, R.string.info_section, R.string.info_nutrition_title));
            }
            else if(items.get(position).equals(DISCLAIMER)) {
                String string = activity.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_disclaimer_cs_name);
                // $mailaddress in the disclaimer is replaced by the support name. That name, found
                // again with indexOf, becomes the clickable part.
                SpannableString spannableString =  new SpannableString(activity.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_disclaimer_v2).replace("$mailaddress", string));

                ClickableSpan clickSpan = new ClickableSpan() {

                    @Override
                    public void onClick(View v) {

                        // The address is read at tap time from the current country config, not
                        // when the row is built.
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + configRepository.getCountry().getValue().getCustomerSupportEmail()));

                        // The subject is built as the info subject, " - [", the case label, " #",
                        // an 8-character random string and "]", so each mail carries its own case
                        // tag.
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.menu_page, R.string.info_section, R.string.info_aa_email_subject) + " - [" + activity.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_mail_subject_case) + " #" + RandomStringGenerator.generateRandomString(8) + "]");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.foodtracker_page, R.string.popup_section, R.string.popup_mail_body));
                        activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.takeaway_page, R.string.sidebar_section, R.string.sidebar_email_client_selector)));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);

                        // The link is drawn in deep_sky_blue without the default underline.
                        ds.setColor(ContextCompat.getColor(activity, R.color.deep_sky_blue));
                        ds.setUnderlineText(false);
                    }
                };

                int startIndexOfLink = spannableString.toString().indexOf(string);
                spannableString.setSpan(clickSpan,startIndexOfLink,startIndexOfLink + string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The disclaimer is always the last row, so this check gives it an italic
                // typeface.
                dialogItemHolder.itemText.setTypeface(null, position == items.size() -1 ? Typeface.ITALIC : Typeface.NORMAL);
                dialogItemHolder.itemText.setText(spannableString, TextView.BufferType.SPANNABLE);
                // LinkMovementMethod routes taps to the span even though isEnabled makes every row
                // inert.
                dialogItemHolder.itemText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else {
                dialogItemHolder.itemText.setTypeface(null, position == items.size() -1 ? Typeface.ITALIC : Typeface.NORMAL);
                dialogItemHolder.itemText.setText(items.get(position));
            }
            return convertView;
        }


        @Override
        public boolean isEnabled(int position) {
            // Every row is disabled, so the list has no selection or row clicks. Only the
            // disclaimer link reacts to touch.
            return false;
        }

    }
}
