package com.telvinor.android.activity.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.telvinor.android.R
import com.telvinor.android.usecase.SetCurrentOrder
import javax.inject.Inject

/**
 * Base of the plain feature screens: each builds its views in initUI.
 */
abstract class TakeawayActivity : AppCompatActivity() {

    @Inject
    lateinit var setCurrentOrder: SetCurrentOrder

    abstract fun initUI()

    /**
     * The side menu fragment when this screen's layout has one (R.id.sidebar).
     */
    open fun getLegacySidebar(): Fragment? = supportFragmentManager.findFragmentById(R.id.sidebar)
}
