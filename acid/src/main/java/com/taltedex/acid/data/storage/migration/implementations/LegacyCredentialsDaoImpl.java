/*
 * Reads the legacy credentials file from the app's private file storage, which holds two
 * modified-UTF strings, username then password, in DataInputStream.readUTF format. read returns
 * null both when the file is absent and when reading fails. A read failure also deletes the file,
 * and delete removes it directly.
 */
package com.taltedex.acid.data.storage.migration.implementations;

import android.content.Context;

import com.taltedex.acid.data.storage.migration.LegacyCredentialsDao;
import com.taltedex.acid.data.storage.migration.models.LegacyCredentials;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public class LegacyCredentialsDaoImpl implements LegacyCredentialsDao {

    private static final String LEGACY_CREDENTIAL_STORAGE_FILENAME = "profile_credentials";

    private final Context mContext;

    @Inject
    public LegacyCredentialsDaoImpl(Context context) {
        mContext = context;
    }

    @Override
    public LegacyCredentials read() {
        return readCredentialsFile();
    }

    @Override
    public void delete() {
        mContext.deleteFile(LEGACY_CREDENTIAL_STORAGE_FILENAME);
    }

    private LegacyCredentials readCredentialsFile() {
        DataInputStream inputStream = null;
        // inputStream stays null if openFileInput throws, and closeStream skips the close in that
        // case.
        try {
            inputStream =
                    new DataInputStream(mContext.openFileInput(LEGACY_CREDENTIAL_STORAGE_FILENAME));
            // The finally block closes the stream whether reading succeeded or failed.
            return readCredentialsValues(inputStream);
        } catch (FileNotFoundException e) {
            Timber.d("Legacy shop.example credentials file was not found");
            return null;
        } finally {
            closeStream(inputStream);
        }
    }

    private LegacyCredentials readCredentialsValues(DataInputStream inputStream) {
        try {
            String username = inputStream.readUTF();
            String password = inputStream.readUTF();

            return new LegacyCredentials(username, password);
        } catch (IOException e) {
            Timber.e(e, "Error during reading of Credentials File. Deleting file");
            // After this delete, a later read hits FileNotFoundException and returns null instead
            // of failing again on the same data. A file that ends after the username also lands
            // here, because readUTF throws EOFException, which is an IOException.
            delete();
            return null;
        }
    }

    private void closeStream(DataInputStream file) {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                // A close failure is only logged, so a value already read is still returned.
                Timber.e(e, "Error during closing of Credentials File Stream");
            }
        }
    }

}
