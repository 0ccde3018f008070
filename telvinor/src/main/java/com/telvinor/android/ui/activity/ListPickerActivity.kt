/*
 * Generic single-choice picker. The starting intent carries a title, the item strings, an optional
 * initial index and an optional request code. A tap passes the position to onPicked, which
 * subclasses may override. By default onPicked returns the position and the request code as a
 * RESULT_OK result, finishes, and slides the screen out to the right.
 */
package com.telvinor.android.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

/** Full-screen list; the tapped position is returned as "picked_index". */
open class ListPickerActivity : AppCompatActivity() {

    protected val list by lazy { ListView(this).apply { choiceMode = ListView.CHOICE_MODE_SINGLE } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(HINT)
        setContentView(list)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, intent.getStringArrayExtra(ITEMS) ?: emptyArray())
        list.setItemChecked(intent.getIntExtra(INITIAL_INDEX, -1), true)
        list.setOnItemClickListener { _, _, position, _ -> onPicked(position) }
    }

    protected open fun onPicked(position: Int) {
        // The request code is echoed back, or -1 when the caller gave none, so the caller can tell
        // which picker answered.
        setResult(Activity.RESULT_OK, Intent().putExtra(PICKED_INDEX, position).putExtra(REQUEST_CODE, intent.getIntExtra(REQUEST_CODE, -1)))
        finish()
        // Runs after finish() so that the slide replaces the default closing animation.
        transitionExitSlideRightEnterSlideRight()
    }

    companion object {
        const val PICKED_INDEX = "picked_index"
        internal const val HINT = "hint"
        internal const val ITEMS = "items"
        internal const val INITIAL_INDEX = "initial_index"
        private const val REQUEST_CODE = "request_code"

        /**
         * The request code extra is added only when one is given; without it, the result carries
         * -1.
         */
        fun starterIntent(context: Context, hintText: String, items: Array<String>, requestCode: Int? = null, initialIndex: Int = -1): Intent =
            Intent(context, ListPickerActivity::class.java)
                .putExtra(HINT, hintText)
                .putExtra(ITEMS, items)
                .putExtra(INITIAL_INDEX, initialIndex)
                .apply { requestCode?.let { putExtra(REQUEST_CODE, it) } }
    }
}
