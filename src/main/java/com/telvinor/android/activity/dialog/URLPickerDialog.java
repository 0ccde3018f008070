/*
 * Shows a list dialog of web service endpoints and lets the user switch the app to one of them.
 * Construction clears cached menu cards and starts a background download of a JSON list of
 * name/URL pairs. Those pairs are appended on the UI thread to the same two lists the dialog
 * displays, so the lists stay index-aligned. Picking a row hands that row's URL to the dataset's
 * XML request helper and relaunches RestaurantListActivity in a fresh task with an isURLChange
 * flag. If the service returns no entries, the hosting activity is asked to restart the app
 * instead.
 */
package com.telvinor.android.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvinor.android.R;
import com.telvinor.android.activity.RestaurantListActivity;
import com.telvinor.android.database.MenucardDataSource;
import com.telvinor.android.requests.XMLRequestHelper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class URLPickerDialog extends ListDialog {

    public static final String TAG = "URL_PICKER_DIALOG";

    /**
     * Same list instance that is passed to the superclass for display; fetchAPIs appends to it, so
     * the adapter shows the new names after notifyDataSetChanged.
     */
    private ArrayList<String> nameList;
    /**
     * Parallel to nameList: the URL at index i belongs to the name at index i, which is how
     * selectItem maps a clicked position to a URL.
     */
    private ArrayList<String> urlList;

    public URLPickerDialog(Activity activity, String title, String description, ArrayList<String> nameList, ArrayList<String> urlList) {

        super(activity, title, description, nameList);

        this.nameList = nameList;
        this.urlList = urlList;

        // Cached menu cards are dropped before the endpoint list loads; removeAllMenuCards deletes
        // only when the request helper is in debug mode.
        MenucardDataSource mds = new MenucardDataSource(activity);
        mds.open();
        mds.removeAllMenuCards();
        mds.close();

        fetchAPIs();
    }

    /**
     * The chosen URL is set on the request helper before the activity is restarted, so the
     * relaunched list reads from the new endpoint. The close is posted to the UI thread, and the
     * current activity finishes after starting its replacement.
     */
    @Override
    protected void selectItem(int position) {

        ((XMLRequestHelper) dataset.getRequestHelper()).setCurrentStageURL(urlList.get(position));

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                close();
            }
        });

        Bundle bundle = new Bundle();
        bundle.putBoolean("isURLChange", true);

        Intent intent = new Intent(activity, RestaurantListActivity.class);
        // NEW_TASK combined with CLEAR_TASK discards the existing back stack, so the user cannot
        // navigate back to screens built against the previous URL.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.anim_move_in_left, R.anim.anim_move_out_right);
        activity.finish();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    public void fetchAPIs() {
        // Network I/O runs on a plain background thread; only the list mutation and the adapter
        // refresh are posted back to the UI thread.
        Thread thread = new Thread() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                Reader reader = null;
                try {
                    URL url = new URL("http://webservicetool.dev.example/get_apis.php");
                    urlConnection = (HttpURLConnection) url.openConnection();

                    InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
                    reader = new InputStreamReader(inputStream);

                    Gson gson = new GsonBuilder().create();
                    // Gson fills the inner classes by field name, so the JSON needs an apis array
                    // whose elements carry name and url keys.
                    APIContainer urlContainerPlacehodler = gson.fromJson(reader, APIContainer.class);
                    final List<URLContainer> listURLContainer = urlContainerPlacehodler.getApis();

                    // An empty list leaves nothing to pick; the cast requires the host activity to
                    // be a RestaurantListActivity.
                    if (listURLContainer.isEmpty()) {
                       ((RestaurantListActivity) activity).restartApp();
                        close();
                    } else {

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Entries are appended to whatever the lists already hold rather
                                // than replacing it.
                                for (URLContainer urlContainer : listURLContainer) {
                                    nameList.add(urlContainer.getName());
                                    urlList.add(urlContainer.getUrl());
                                }
                                dialogListAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                } catch (IOException e) {
                    // On a network or read failure the lists stay unchanged and the dialog remains
                    // open.
                    e.printStackTrace();
                } finally {
                    // The reader is closed and the connection disconnected in finally, so both are
                    // released on success and on failure.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }
        };
        thread.start();
    }

    public class APIContainer {

        private List<URLContainer> apis;

        public List<URLContainer> getApis() {
            return apis;
        }
    }

    public class URLContainer {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is reported as unhandled by the dialog.
        return false;
    }
}
