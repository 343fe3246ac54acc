/*
 * Static helpers for reading asset and disk text, writing JSON files, decoding base64 audio into a
 * file, logging API results and building HTTP header maps. generateHeader gets its token JSON from
 * the view model, keyed by Constants.meeUserIDValue. generateMultipartHeader instead reads the
 * login response saved by SharedPreferenceManager. Several helpers catch their own exceptions and
 * report failure through a null, empty or false result rather than throwing.
 */
package com.telvodex.commonlibrary.utils;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.media.MediaPlayer;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.telvodex.commonlibrary.model.LoginResponse;
import com.telvodex.commonlibrary.networkBoundResource.Resource;
import com.telvodex.commonlibrary.view_models.DownloadFIleInfoViewModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class Utility {


    public static String loadJSONFromAsset(Activity activity, String fileName) {
        String json = null;
        try {
            InputStream is = activity.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // Bytes are decoded as UTF-8. On IOException the method returns null, never partial
            // text.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    public static Map<String, String> generateHeader(Activity activity, DownloadFIleInfoViewModel downloadFIleInfoViewModel) {
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        Gson gson = new Gson();

        try {
           // The stored token string is itself login-response JSON and fills the auth headers. A
           // failure keeps whatever was added before it: if getMachineIdentifier() throws, the map
           // still has Content-Type, Authorization, RefreshToken, PCheck and ClientId.
           LoginResponse loginResponse = gson.fromJson(downloadFIleInfoViewModel.getUserInfo(Constants.meeUserIDValue).getAceTokenString(), LoginResponse.class);
            // Token type and access token are joined by one space, so type "Bearer" and token
            // "abc" give "Bearer abc".
            header.put("Authorization", loginResponse.getTokenType() + " " + loginResponse.getAccessToken());
            header.put("RefreshToken", loginResponse.getRefreshToken());
            header.put("PCheck", loginResponse.getRole());
            header.put(Constants.ClientId, Constants.MACXClientId);
            header.put(Constants.MachineIdentifier, downloadFIleInfoViewModel.getMachineIdentifier().getMachineIdentifier());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return header;
    }

    public static Map<String, String> generateHeaderWithoutBearer(Activity activity, DownloadFIleInfoViewModel downloadFIleInfoViewModel) {
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");

        return header;
    }

    public static Map<String, String> generateMultipartHeader(Activity activity) {
        LoginResponse loginResponse = SharedPreferenceManager.getInstance(activity).getLoginResponse();
        // Returns null rather than an empty map when no login response is stored or it fails to
        // parse, so callers must null-check.
        if (loginResponse == null) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", loginResponse.getTokenType() + " " + loginResponse.getAccessToken());
        header.put("RefreshToken", loginResponse.getRefreshToken());
        return header;
    }


    public static boolean createJSONFIle(String jsonString, String path, String fileName) {
        File directory = new File(path);
        directory.mkdirs();
        File file = new File(path, fileName);
        // Only a missing file is created here. An existing file is kept and then fully replaced,
        // because FileWriter without the append flag truncates it.
        if (!file.exists()) {
            try {
                file.createNewFile();
                Log.e(TAG, "File created succesfully at " + file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, "Error in file creation");
                return false;
            }
        }
        try {
            // This path string names the same file as file. Try-with-resources closes the writer
            // before true is returned.
            try (FileWriter fw = new FileWriter(directory + File.separator + fileName)) {
                fw.write(jsonString);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String readFromFile(Activity activity, String path) {

        String ret = "";

        try {
            InputStream inputStream = new FileInputStream(new File(path));

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                // readLine strips line endings and they are not added back, so a file with lines
                // "a" and "b" returns "ab".
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.e(TAG, "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e(TAG, "Can not read file: " + e.toString());
            e.printStackTrace();
        } catch (Exception e) {
            Log.e(TAG, "Can not read file: " + e.toString());
            e.printStackTrace();
        }

        // A missing or unreadable file gives "", the same result as an empty file.
        return ret;
    }

    public static void decodeAudio(String base64Audio, File file, String contentId, MediaPlayer mediaPlayer) {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Any existing file content is replaced by the decoded bytes. Bad base64 or a null
            // string throws inside the try, and the error is only printed.
            fos.write(Base64.decode(base64Audio.getBytes(), Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logResponse(String apiString, int status, String msg, Resource.ResultSource source) {
        Log.e(TAG, "Call " + apiString + " Status " + status + " Message " + msg + " Source " + source);
    }
}
