/*
 * Abstracts reading legacy credentials and deleting where they are stored.
 */
package com.taltedex.acid.data.storage.migration;

import com.taltedex.acid.data.storage.migration.models.LegacyCredentials;

public interface LegacyCredentialsDao {

    LegacyCredentials read();

    void delete();
}
