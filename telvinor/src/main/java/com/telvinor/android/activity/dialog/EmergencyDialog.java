/*
 * Shows an emergency notice with a localized message, an optional download button and a close
 * button. getContent picks the message and close text for the current language, falling back to
 * English. It hides the message view when there is no text, and hides the download button and
 * separator when there is no link. When the notice is marked as an emergency exit, closing it also
 * finishes the activity and removes its task. The language repository is injected in onCreate,
 * before the base setup, and getContent depends on it.
 */
package com.telvinor.android.activity.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.telvinor.android.R;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.deprecateddata.EmergencyMessage;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.domain.config.model.Language;
import com.telvinor.android.views.TakeawayButton;
import com.telvinor.android.views.TakeawayTextView;

import javax.inject.Inject;

public class EmergencyDialog extends CleanedTakeawayDialog{

	public static final String TAG = "EMERGENCY_DIALOG";

	@Inject
	LanguageRepository languageRepository;

	private EmergencyMessage emergencyMessage;
	
	public EmergencyDialog(Activity activity, String title, EmergencyMessage emergencyMessage) {

		// The base flag is the inverse of isEmergencyExit, so an exit notice passes false.
		super(activity, title, !emergencyMessage.isEmergencyExit());
		this.emergencyMessage = emergencyMessage;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		TakeawayApplication.getOrderFlowComponent().inject(this);
		super.onCreate(savedInstanceState);

    }

	@Override
	@SuppressLint("InflateParams")
	protected View getContent() {

		LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View view;
		if (dataset.isTablet())
			view = layoutInflater.inflate(R.layout.emergency_dialog_tablet, null);
		else
			view = layoutInflater.inflate(R.layout.emergency_dialog, null);
		
		TakeawayTextView messageView = ((TakeawayTextView) view.findViewById(R.id.emergencyMessage));


		// A null or empty message map hides the text view. Otherwise the current ISO code is tried
		// first and English is the fallback. If English is also missing, the view gets null text.
		if (emergencyMessage.getMessages() != null && !emergencyMessage.getMessages().isEmpty()) {
			String isoCode = languageRepository.getCurrentLanguage().getIso();
			if (emergencyMessage.getMessages().get(isoCode) != null) {
				messageView.setText(emergencyMessage.getMessages().get(isoCode));
			} else {
				messageView.setText(emergencyMessage.getMessages().get(Language.EN.getIso()));
			}
		} else
			messageView.setVisibility(View.GONE);
		
		TakeawayButton downloadButton = (TakeawayButton) view.findViewById(R.id.downloadButton);
		
		// Any non-null link, even an empty one, shows the button. Tapping it opens the link with
		// ACTION_VIEW, so the system picks the app that handles it.
		if (emergencyMessage.getDownloadLink() != null) {
			downloadButton.setText(dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_update_download));
			downloadButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {

					Intent browserIntent = new Intent(Intent.ACTION_VIEW);
					browserIntent.setData(Uri.parse(emergencyMessage.getDownloadLink()));
					activity.startActivity(browserIntent);
				}
			});
		} else {
			downloadButton.setVisibility(View.GONE);
			view.findViewById(R.id.buttonSeparator).setVisibility(View.GONE);
		}
		
		TakeawayButton closeButton = (TakeawayButton) view.findViewById(R.id.closeEmergencyButton);

		String isoCode = languageRepository.getCurrentLanguage().getIso();
		// containsKey picks the current language whenever its key exists, even with an empty
		// value, and empty or null text then falls through to the lower-cased default close
		// string. Example: buttons {"en": "OK"} with the current language de gives "OK".
		// getButtons is read without a null check, so it must be set.
		String closeText = emergencyMessage.getButtons().containsKey(isoCode) ? emergencyMessage.getButtons().get(isoCode) :
				emergencyMessage.getButtons().get(Language.EN.getIso());

		if (closeText != null && closeText.length() > 0) {
			closeButton.setText(closeText);
		} else {
			closeButton.setText(dataset.getString(R.string.takeaway_page, R.string.dialog_section, R.string.dialog_close).toLowerCase());
		}

		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				EmergencyDialog.this.close();
				// The dialog closes first. For an exit notice, the activity is then finished and
				// its task removed.
				if (emergencyMessage.isEmergencyExit())
					activity.finishAndRemoveTask();
			}
		});
		
		return view;

	}

	@Override
	public String getTag() {
		return TAG;
	}

}
