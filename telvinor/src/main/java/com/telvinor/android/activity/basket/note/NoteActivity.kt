/*
 * Screen for adding, editing or removing a free-text note on one basket product. Callers build the
 * launch intent with starterIntent, which carries the product id and name and, only when a note
 * exists, the current note. onCreate reads these extras back and uses the note's presence to
 * choose the add or edit texts and to decide whether the delete button shows. Saving returns the
 * cleaned remark and the product id with RESULT_OK. Deleting returns RESULT_OK with only the
 * product id. The toolbar home action finishes without setting a result.
 */
package com.telvinor.android.activity.basket.note

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.BaseActivity
import com.telvinor.android.common.TextProviderImpl
import com.telvinor.android.databinding.ActivityEditNoteBinding
import com.telvinor.android.ui.activity.dismissKeyboard

class NoteActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener that reads it is registered.
     */
    lateinit var binding: ActivityEditNoteBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so members are in place before the base class's
        // creation work; when the order flow component is null, nothing is injected.
        TakeawayApplication.getOrderFlowComponent()?.inject(this)
        super.onCreate(savedInstanceState)

        binding = ActivityEditNoteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.noteToolbar)
        val currentNote = intent.getStringExtra(EXTRA_CURRENT_NOTE)
        val currentProductId = intent.getStringExtra(EXTRA_PRODUCT_ID)
        val currentProductName = intent.getStringExtra(EXTRA_PRODUCT_NAME) ?: ""

        // A null note means add mode. starterIntent omits the extra only for a null note, so an
        // empty string note still counts as edit mode.
        title = if (currentNote == null) {
            TextProviderImpl.get("productnote", "productnote", "add_note")
        } else {
            TextProviderImpl.get("productnote", "productnote", "edit_note")
        }

        binding.noteInput.apply {
            setText(currentNote ?: "")
            setLabel(
                if (currentNote == null) {
                    // Each % in the template is replaced by the product name, which is empty when
                    // the name extra is missing.
                    TextProviderImpl.get("productnote", "productnote", "add_note_for")
                        .replace("%", currentProductName)
                } else {
                    TextProviderImpl.get("productnote", "productnote", "edit_note_for")
                        .replace("%", currentProductName)
                }
            )

            setTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Keeps the save button enabled only while the input holds non-whitespace
                    // text.
                    binding.noteConfirmButton.isEnabled = !s.isNullOrBlank()
                }
            })

            focus()
        }
        binding.noteConfirmButton.apply {
            text = TextProviderImpl.get("productnote", "productnote", "save_note")
            // Needed because setText ran before the watcher was registered, so the watcher never
            // saw the initial note.
            isEnabled = !binding.noteInput.text.isBlank()

            setOnClickListener {
                dismissKeyboard(this@NoteActivity)

                val intent = Intent()
                // Trims the ends, then replaces each non-overlapping double space, then newlines;
                // for example "a    b" with four spaces becomes "a  b" with two, and "a\nb"
                // becomes "a b".
                val remark = binding.noteInput.text.
                    trim().
                    replace("  ", " ").
                    replace("\n", " ")
                // A blank remark is sent as a null extra, so the result then carries no usable
                // remark.
                intent.putExtra(RESULT_REMARK, if (remark.isBlank()) null else remark)
                intent.putExtra(RESULT_PRODUCT_ID, currentProductId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        binding.noteDeleteButton.apply {
            // Removing only applies to an existing note, so the button is hidden in add mode.
            visibility = if (currentNote == null) View.GONE else View.VISIBLE
            text = TextProviderImpl.get("productnote", "productnote", "remove_note")

            setOnClickListener {
                dismissKeyboard(this@NoteActivity)

                val intent = Intent()
                // No remark extra is put, so a caller reading RESULT_REMARK gets null, the same as
                // for a blank saved remark.
                intent.putExtra(RESULT_PRODUCT_ID, currentProductId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    companion object {
        /**
         * The result keys are public for the caller that reads the result; the launch keys stay
         * private so intents are built through starterIntent.
         */
        const val RESULT_REMARK = "result_remark"
        const val RESULT_PRODUCT_ID = "result_product_id"

        private const val EXTRA_PRODUCT_ID = "product_id"
        private const val EXTRA_PRODUCT_NAME = "product_name"
        private const val EXTRA_CURRENT_NOTE = "current_note"

        fun starterIntent(
            context: Context,
            productId: String,
            productName: String,
            currentNote: String?,
        ): Intent {
            return Intent(context, NoteActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_ID, productId)
                putExtra(EXTRA_PRODUCT_NAME, productName)
                if (currentNote != null) {
                    putExtra(EXTRA_CURRENT_NOTE, currentNote)
                }
            }
        }
    }

    /**
     * Toolbar home closes without setResult, so the caller sees the activity default of
     * RESULT_CANCELED.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                dismissKeyboard(this)
                finish()
                true
            }
            else -> false
        }
    }

    /**
     * Hides the keyboard before the default back handling finishes the screen.
     */
    override fun onBackPressed() {
        dismissKeyboard(this)
        super.onBackPressed()
    }
}
