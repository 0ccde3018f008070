/*
 * Data-layer name for the domain legal URLs repository, with no added members.
 */
package com.telvinor.android.repositories.config

interface LegalUrlsRepository : com.telvinor.android.domain.legalurls.LegalUrlsRepository
