/*
 * Marks a type that can be given a LoginContext through a setter.
 */
package com.taltedex.acid.presentation.views.viewgroups

import com.taltedex.acid.utils.tracking.LoginContext

interface LoginContextAware {
    fun setLoginContext(loginContext: LoginContext)
}
