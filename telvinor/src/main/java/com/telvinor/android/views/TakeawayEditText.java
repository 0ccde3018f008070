/*
 * Builds a vertical form field from three children added in this order: a label, an EditText, and
 * an error line below it. The constructor picks one font size for all three, using the tablet size
 * when the application context is a Dataset that reports a tablet, and the phone size otherwise.
 * initEditText sets the label and hint, and wires the keyboard's next or done action to move focus
 * to another field. For a required field it also toggles the error state on focus changes and
 * edits. setError and removeError switch the message, text colour and background, and
 * setBackground chooses the background from error state, isTablet and dropInnerShadow; most other
 * methods forward to the inner EditText.
 */
package com.telvinor.android.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.core.content.res.ResourcesCompat;

import com.telvinor.android.data.Dataset;
import com.telvinor.android.R;

/** Custom design EditText view.
 * */
@Deprecated
public class TakeawayEditText extends LinearLayout {

	/** Label or header */
	TakeawayTextView label;
	/** Edit text field */
	EditText editText;
	/** Error message that is shown directly under the edit field. */
	TakeawayTextView errorMessage;
	/**
	 * Set once in the constructor and read by setBackground to choose the tablet drawables.
	 */
	boolean isTablet = false;
	/**
	 * Selects the inner-shadow backgrounds; initEditText turns it on through setDrowShadow.
	 */
	boolean dropInnerShadow = false;

	/** Standard constructor */
	@SuppressLint("NewApi")
	public TakeawayEditText(Context context, AttributeSet attrs) {
		super(context, attrs);

		setOrientation(LinearLayout.VERTICAL);

		// The label stays hidden until setLabel receives non-empty text.
		label = new TakeawayTextView(context);
		label.setVisibility(View.GONE);
		label.setFocusable(true);
		label.setTextColor(context.getResources().getColor(R.color.spruce));
		addView(label);

		editText = new EditText(context);
		int fontSize;
		try {
			// If the application context is not a Dataset the cast throws, the catch uses the
			// phone size, and isTablet stays false.
			Dataset dataset = (Dataset) context.getApplicationContext();
			isTablet = dataset.isTablet();

			editText.setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.takeaway_sans_regular));

			if (dataset.isTablet())
				fontSize = this.getResources().getDimensionPixelSize(R.dimen.medium_tablet);
			else
				fontSize = this.getResources().getDimensionPixelSize(R.dimen.text_medium);
		} catch (Exception e) {
			// The typeface is set in both branches, so the font applies even when the cast fails.
			editText.setTypeface(ResourcesCompat.getFont(this.getContext(), R.font.takeaway_sans_regular));

			fontSize = this.getResources().getDimensionPixelSize(R.dimen.text_medium);
		}
		// The same pixel size is used for the label, the field and the error line.
		label.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		editText.setMaxLines(1);
		// Plain text, no suggestions, and the first letter of each word capitalised.
		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
		editText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
		editText.setEllipsize(TextUtils.TruncateAt.END);

		// dropInnerShadow is still false here, so the plain background shows until setDrowShadow
		// is called.
		setBackground(false);
		editText.setTextColor(getResources().getColor(R.color.black));
		addView(editText);

		errorMessage = new TakeawayTextView(context);
		errorMessage.setTextColor(context.getResources().getColor(R.color.red));
		errorMessage.setTypeface(null, Typeface.BOLD);
		errorMessage.setVisibility(View.GONE);

		errorMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
		addView(errorMessage);

		requestLayout();

		// The cast works because addView gave each child LinearLayout.LayoutParams.
		LayoutParams params = (LinearLayout.LayoutParams) label.getLayoutParams();
		params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.xsmall);
		label.setLayoutParams(params);

		params = (LinearLayout.LayoutParams) editText.getLayoutParams();
		// A height of 0 with weight 1 gives the edit field the vertical space left after the label
		// and error line.
		params.height = 0;
		params.weight = 1;
		editText.setLayoutParams(params);
	}

	/** Set the label (or header) of the edit text view */
	public void setLabel(String text) {
		// Null or empty text hides the label, removes its description and makes it non-clickable.
		if (text != null && text.length() > 0) {
			label.setText(text);
			label.setVisibility(View.VISIBLE);
			label.setContentDescription(text);
			label.setClickable(true);
		} else {
			label.setVisibility(View.GONE);
			label.setContentDescription(null);
			label.setClickable(false);
		}
	}

	/**
	 * next may be null, and then the done or next action returns false so the default keyboard
	 * handling runs.
	 */
	public void initEditText(String label, final boolean required, String hint, final String error, final TakeawayEditText next) {
		setLabel(label);
		editText.setOnEditorActionListener(new OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
					if (next == null) {
						return false;
					}
					next.setFocus();
					return true;
				}
				return false;
			}
		});

		if (required) {
			editText.setHint(hint);
			// This listener sits on the inner EditText, so a later call to
			// setOnFocusChangeListener replaces it and removes the empty-field check.
			editText.setOnFocusChangeListener(new OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					// This runs both on gaining and on losing focus, so focusing an empty required
					// field already shows the error.
					if (TakeawayEditText.this.editText.getText().toString().length() == 0)
						setError(error);
					else
						removeError();
				}
			});

			// The watcher is added, not replaced, so each required initEditText call adds one
			// more.
			editText.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					if (TakeawayEditText.this.editText.getText().toString().length() == 0)
						setError(error);
					else
						removeError();
				}
			});

			// The error is shown again only if a message is already showing and the field is
			// empty, and the new message replaces the old one.
			if (getError().length() > 0 && 0 == editText.getText().toString().length()) {
				setError(error);
			}
		} else
			editText.setHint(hint);
		// Turns on the inner-shadow backgrounds and redraws while keeping the current error state.
		setDrowShadow(true);
	}

	public void setText(String text) {

		editText.setText(text);
	}

	public Editable getText() {

		return editText.getText();
	}

	public void setInputType(int type) {
		editText.setInputType(type);
	}

	public void setMultiLine(boolean isMultiLine) {
		if (isMultiLine) {
			editText.setSingleLine(false);
			editText.setGravity(Gravity.TOP);
		} else {
			editText.setSingleLine();
			editText.setGravity(Gravity.CENTER);
		}

	}

	public void setMaxLength(int maxLength) {
		// A maxLength of 0 or less clears every input filter, including any set earlier.
		if (maxLength > 0)
			editText.setFilters(new InputFilter[] { new LengthFilter(maxLength) });
		else
			editText.setFilters(new InputFilter[] {});
	}

	public void setHint(String hint) {
		editText.setHint(hint);
	}

	public boolean isTextEnabled() {
		return this.editText.isEnabled();
	}

	public void enable() {
		this.editText.setEnabled(true);
	}

	public void disable() {
		this.editText.setEnabled(false);
	}

	public void setFocus() {
		// Puts the cursor at the end before focusing: for "abc" the selection becomes 3.
		if (this.editText.getText() != null) {
			this.editText.setSelection(this.editText.getText().toString().length());
		}
		else {
			this.editText.setSelection(0);
		}
		this.editText.requestFocus();
	}

	@Override
	public void clearFocus() {
		super.clearFocus();
		this.editText.clearFocus();
	}

	@Override
	public boolean hasFocus() {
		// Focus is reported from the inner EditText only, not from the container or label.
		return this.editText.hasFocus();
	}

	public void addTextChangedListener(TextWatcher watcher) {
		this.editText.addTextChangedListener(watcher);
	}

	public void removeTextChangedListener(TextWatcher watcher) {
		this.editText.removeTextChangedListener(watcher);
	}

	public void setOnEditorActionListener(OnEditorActionListener editorListener) {
		editText.setOnEditorActionListener(editorListener);
	}

	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener focusListener) {
		editText.setOnFocusChangeListener(focusListener);
	}

	public String getError() {
		// Returns an empty string when no error is shown, and initEditText uses this to detect an
		// existing error.
		return errorMessage.getText().toString();
	}

	/**
	 * Switches to the error look (message, error background, red text); removeError reverses each
	 * of these steps.
	 */
	public void setError(String error) {
		errorMessage.setText(error);
		errorMessage.setVisibility(View.VISIBLE);
		setBackground(true);
		editText.setTextColor(this.getResources().getColor(R.color.red));
		errorMessage.setContentDescription(error);
		errorMessage.setClickable(true);
	}

	public void removeError() {
		// Clearing the text makes getError return an empty string afterwards.
		errorMessage.setText("");
		errorMessage.setVisibility(View.GONE);
		setBackground(false);
		editText.setTextColor(this.getResources().getColor(R.color.black));
		errorMessage.setContentDescription(null);
		errorMessage.setClickable(false);
	}

	public void setDrowShadow(boolean dropInnerShadow) {
		this.dropInnerShadow = dropInnerShadow;
		// Redraws with the shadow choice while keeping whichever error or normal look is current.
		setBackground(errorMessage.getVisibility() == View.VISIBLE);
	}

	@SuppressLint("NewApi")
	private void setBackground(boolean error) {
		// Four drawable pairs result, error or normal by shadow or plain, each with a tablet and a
		// phone variant.
		boolean tablet = isTablet;
		int drawableResource;
		if (error)
			if (dropInnerShadow) {
				drawableResource = tablet ? R.drawable.edittext_error_innershadow_tablet : R.drawable.edittext_error_innershadow;
			} else {
				drawableResource = tablet ? R.drawable.edittext_error_tablet : R.drawable.edittext_error;
			}
		else if (dropInnerShadow) {
			drawableResource = tablet ? R.drawable.takeaway_edittext_innershadow_tablet : R.drawable.takeaway_edittext_innershadow;
		} else {
			drawableResource = tablet ? R.drawable.takeaway_edittext_tablet : R.drawable.takeaway_edittext;
		}

		editText.setBackground(getResources().getDrawable(drawableResource));
	}

	public void setTransformationMethod(PasswordTransformationMethod passwordTransformationMethod) {
		this.editText.setTransformationMethod(passwordTransformationMethod);

	}

	public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom, int padding) {
		this.editText.setCompoundDrawables(left, top, right, bottom);
		this.editText.setCompoundDrawablePadding(padding);
	}

	public void setEditTextFontSize(int dimenPixelSize) {

		// The argument is a dimension resource id, converted to pixels here.
		editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(dimenPixelSize));
		requestLayout();

	}

	/**
	 * The value replaces all IME options, including the no-extract flag set in the constructor.
	 */
	public void setEditTextImeOption(int actionNone) {
		editText.setImeOptions(actionNone);
	}

	public Typeface getTypeFace() {
		return editText.getTypeface();
	}

	public void setTypeFace(Typeface font) {
		editText.setTypeface(font);

	}

	// CONTENT-DESCRIPTION
	public void setContentDescription(String contentDescriptionEdit, boolean hide) {
		// The description goes on the container, not the inner field, and hide removes the label
		// from accessibility.
		this.setContentDescription(contentDescriptionEdit);
		if (hide)
			label.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
	}

}
