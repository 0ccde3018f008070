package com.telvinor.android.repositories.service

/**
 * Marks the parameters of a request.
 */
interface IRequestParameters
