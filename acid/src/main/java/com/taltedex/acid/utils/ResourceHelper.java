/*
 * Reads a class-path resource as text, optionally parsing it with Gson into the given class. Lines
 * are joined without separators, so the file's line breaks are lost. This is harmless for JSON but
 * alters plain text.
 */
package com.taltedex.acid.utils;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class ResourceHelper {

    /**
     * Exists only to give the static methods a class loader to reach.
     */
    private static final ResourceHelper instance = new ResourceHelper();

    public static <T> T fromJson(String assetFileName, Class<T> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(readRawFileToString(assetFileName), clazz);
    }

    public static String readRawFileToString(String assetFileName) {
        String inputLine;
        String fileContent = "";

        BufferedReader bufferedReader = new BufferedReader(getInputStreamReaderForFile(assetFileName));

        try {
            while ((inputLine = bufferedReader.readLine()) != null) {
                fileContent += inputLine;
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to read input for user answer", e);
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return fileContent;
    }

    private static InputStreamReader getInputStreamReaderForFile(String assetFileName) {
        // getResourceAsStream returns null for a missing name. The reader constructor then throws
        // a NullPointerException, not an IOException.
        return new InputStreamReader(instance.getClass().getClassLoader().getResourceAsStream(assetFileName));
    }

}
