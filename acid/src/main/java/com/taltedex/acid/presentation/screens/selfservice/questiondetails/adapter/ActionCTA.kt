/*
 * Pairs a self-service action with the callback that receives that same action when its button is
 * tapped.
 */
package com.taltedex.acid.presentation.screens.selfservice.questiondetails.adapter

import com.taltedex.acid.data.customerselfservice.SelfServiceAction

data class ActionCTA(
        val action: SelfServiceAction,
        val onClick: (SelfServiceAction) -> Unit
)
