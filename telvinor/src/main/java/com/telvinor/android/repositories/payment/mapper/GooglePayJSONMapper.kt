package com.telvinor.android.repositories.payment.mapper

import javax.inject.Inject

class GooglePayJSONMapper @Inject constructor()
