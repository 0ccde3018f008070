/*
 * A self-service result is one required action, a list of questions, or an Invalid case with no
 * data.
 */
package com.taltedex.acid.data.customerselfservice

sealed class SelfServiceOption {

    data class MandatoryAction(val action: SelfServiceAction) : SelfServiceOption()

    data class Questions(val list: List<SelfServiceQuestion>) : SelfServiceOption()

    object Invalid : SelfServiceOption()
}
