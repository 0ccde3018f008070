package com.telvinor.android.repositories.cleanup.general.requests

/** The web service's request helper under its older name. */
typealias RequestHelper = com.telvinor.android.repositories.shared.request.RequestHelper
