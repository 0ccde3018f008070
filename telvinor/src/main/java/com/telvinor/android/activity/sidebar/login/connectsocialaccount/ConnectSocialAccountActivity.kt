/*
 * Hosts the screen where a user re-enters a password to connect a social login. starterIntent puts
 * an email and a UserSocialType into the intent. onCreate inflates the layout, and setUI reads
 * those extras and adds ConnectSocialAccountFragment under its tag. The fragment is first looked
 * up by that tag, so a recreated activity keeps the fragment the framework restored rather than
 * adding a second one.
 */
package com.telvinor.android.activity.sidebar.login.connectsocialaccount

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.telvinor.android.R
import com.telvinor.android.domain.user.UserSocialType

class ConnectSocialAccountActivity : AppCompatActivity() {

  companion object {
    const val EXTRA_REENTER_PASSWORD = "extra_reenter_password"
    const val EXTRA_REENTER_PASSWORD_EMAIL = "extra_reenter_password_email"
    const val EXTRA_REENTER_PASSWORD_SOCIAL_TYPE = "extra_reenter_password_social_type"

    @JvmStatic
    fun starterIntent(context: Context, email: String?, socialType: UserSocialType) =
      Intent(context, ConnectSocialAccountActivity::class.java).apply {
        putExtra(
          EXTRA_REENTER_PASSWORD_EMAIL,
          email
        )
        putExtra(
          EXTRA_REENTER_PASSWORD_SOCIAL_TYPE,
          socialType
        )
      }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_reenter_password)
    setUI()
  }

  private fun setUI() {
    val email = intent.getStringExtra(EXTRA_REENTER_PASSWORD_EMAIL)
    // The cast throws if this extra is missing, so the intent has to be built through
    // starterIntent.
    val socialType = intent.getSerializableExtra(EXTRA_REENTER_PASSWORD_SOCIAL_TYPE) as UserSocialType

    val fragment = supportFragmentManager.findFragmentByTag(ConnectSocialAccountFragment.TAG)
        ?: ConnectSocialAccountFragment.newInstance(
          email,
          socialType
        )
    // A restored fragment is already added, so a new transaction only runs the first time.
    if (!fragment.isAdded) supportFragmentManager
        .beginTransaction()
        .add(
          R.id.reenterPasswordContainer,
          fragment,
          ConnectSocialAccountFragment.TAG
        )
        .commit()
  }
}
