/*
 * Sets the spoken description of an edit text from its label and a localized form hint with $label
 * filled in, optionally adding a mandatory-field note.
 */
package com.telvinor.android;

import android.content.Context;

import com.telvinor.android.data.Dataset;
import com.telvinor.android.views.TakeawayEditText;

public class AccessibilityTools {

    public static void setEditTextAccessibility(Context context, TakeawayEditText editText, String label, boolean addPlaceHolderContent) {
        // The application context must be a Dataset, and this cast runs before the null check on
        // editText.
        Dataset dataset = (Dataset) context.getApplicationContext();

        if (editText != null) {
            // Example: label "Email" gives "Email, " followed by the hint text with each $label
            // replaced by "Email". With addPlaceHolderContent, ". " and the mandatory-field text
            // are appended.
            String contentDescription = label + ", " + dataset.getString(R.string.accessibility_page,
                    R.string.accessibility_checkout_section, R.string.accessibility_checkout_form_hint
            ).replace("$label", label);

            if (addPlaceHolderContent) {
                contentDescription = contentDescription + ". " + dataset.getString(R.string.contact_page,
                        R.string.checkout_section, R.string.checkout_mandatory_field);
            }

            editText.setContentDescription(contentDescription, true);
        }
    }
}
