package com.welmeren.common.data.datasources;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.welmeren.common.data.models.api.models.StartUpFile;

/**
 * Keeps the start-up file in memory and mirrors it as JSON in SharedPreferences so it survives
 * restarts.
 */
public class StartUpFileDataSource {


    private static String START_UP_FILE_JSON_KEY = "START_UP_FILE_JSON_KEY";

    private SharedPreferences prefs = null;
    private StartUpFile startUpFile = null;

    /**
     * Constructor
     * @param sharedPreferences reference to shared preferences
     */
    public StartUpFileDataSource(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
    }

    // retrieve the StartUpFile (if already loaded) or
    // retrieve from shared prefs where it was previously saved
    public StartUpFile getStartUpFile() {

        // Loads lazily, once. If nothing is stored, Gson returns null and the cache stays null, so
        // every call tries the load again.
        if (startUpFile == null && prefs !=  null) {

            String jsonToLoad = prefs.getString(START_UP_FILE_JSON_KEY, "");
            startUpFile = new Gson().fromJson(jsonToLoad,StartUpFile.class);
        }

        return startUpFile;
    }

    public void saveStartUpFile(StartUpFile startUp) {
        // save it to member variable
        startUpFile = startUp;

        // persist in shared prefs
        String jsonToStore = new Gson().toJson(startUp);
        if (prefs != null) {
            prefs.edit().putString(START_UP_FILE_JSON_KEY, jsonToStore).apply();
        }
    }
}
