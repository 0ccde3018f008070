/*
 * Loads category colors by reading the raw resource category_color into one string, line by line,
 * and parsing that text as JSON with Gson into a CategoryColors object.
 */
package com.taltedex.acid.domain.helpers;

import android.content.Context;

import com.taltedex.acid.R;
import com.taltedex.acid.data.staticrepo.models.CategoryColors;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CategoryColorHelper {

    public static CategoryColors readCategoryColorFromRawFile(Context context) {
        Gson gson = new Gson();
        String json = readRawTextFile(context, R.raw.category_color);

        return gson.fromJson(json, CategoryColors.class);
    }

    public static String readRawTextFile(Context ctx, int resId) {
        InputStream inputStream = ctx.getResources().openRawResource(resId);

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;

        StringBuilder text = new StringBuilder();
        try {
            // A '\n' is appended after every line, so a file with lines "a" and "b" yields
            // "a\nb\n".
            while ((line = reader.readLine()) != null) {
                text.append(line);
                text.append('\n');
            }
        } catch (IOException e) {
            // On a read failure this returns null, which readCategoryColorFromRawFile passes
            // straight to Gson; the finally block still closes the reader.
            return null;
        } finally {
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
        return text.toString();
    }
}
