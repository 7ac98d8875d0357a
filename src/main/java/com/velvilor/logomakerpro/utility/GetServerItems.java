package com.velvilor.logomakerpro.utility;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velvilor.logomakerpro.R;
import com.velvilor.logomakerpro.constant_value;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Loads the item lists from the items server at constant_value.server_url: the categories' names
 * and item counts, and a name and a count each for the backgrounds and the templates. The load
 * starts at once and runs off the main thread; its result is handed to the main thread, where the
 * lists are set and the listener, if one is set, hears OnConnected or OnServerError. The lists
 * stay null until a load succeeds.
 */
public class GetServerItems {

    public interface ServerListener {
        void OnConnected();

        void OnServerError();
    }

    private ServerListener serverListener;
    private ProgressDialog progressDialog;
    private String[] categoryNameList;
    private int[] categoryLengthList;
    private String backgroundsNameList;
    private int backgroundsLengthList;
    private String templateNameList;
    private int templateLengthList;

    /** With showProgress, a progress dialog shows while the load runs. */
    public GetServerItems(Context context, boolean showProgress) {
        if (showProgress)
            progressDialog = ProgressDialog.show(context, null, context.getString(R.string.loading));
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String body = download();
            mainHandler.post(() -> onLoaded(body));
        }).start();
    }

    /** The server's answer, or null when there is no connection or an error status. */
    private static String download() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(constant_value.server_url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private void onLoaded(String body) {
        if (progressDialog != null)
            progressDialog.dismiss();
        try {
            if (body == null)
                throw new JSONException("no answer from the items server");
            JSONObject items = new JSONObject(body);
            JSONArray categories = items.getJSONArray("categories");
            String[] names = new String[categories.length()];
            int[] lengths = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                names[i] = categories.getJSONObject(i).getString("name");
                lengths[i] = categories.getJSONObject(i).getInt("length");
            }
            JSONObject backgrounds = items.getJSONObject("backgrounds");
            JSONObject templates = items.getJSONObject("templates");
            String backgroundsName = backgrounds.getString("name");
            int backgroundsLength = backgrounds.getInt("length");
            String templateName = templates.getString("name");
            int templateLength = templates.getInt("length");
            templateNameList = templateName;
            templateLengthList = templateLength;
            backgroundsNameList = backgroundsName;
            backgroundsLengthList = backgroundsLength;
            categoryNameList = names;
            categoryLengthList = lengths;
        } catch (JSONException e) {
            if (serverListener != null)
                serverListener.OnServerError();
            return;
        }
        if (serverListener != null)
            serverListener.OnConnected();
    }

    public void setServerListener(ServerListener serverListener) {
        this.serverListener = serverListener;
    }

    public String[] getCategoryNameList() {
        return categoryNameList;
    }

    public int[] getCategoryLengthList() {
        return categoryLengthList;
    }

    public String getBackgroundsNameList() {
        return backgroundsNameList;
    }

    public int getBackgroundsLengthList() {
        return backgroundsLengthList;
    }

    public String getTemplateNameList() {
        return templateNameList;
    }

    public int getTemplateLengthList() {
        return templateLengthList;
    }
}
