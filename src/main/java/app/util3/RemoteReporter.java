/*
 * Builds a JSON description of the device and app and POSTs it over HTTPS to a URL taken from
 * ConfigReader, returning the response body. sendReport() gathers the screen size and version
 * code, passes them to buildPayload(), writes the result, and reads the reply only on HTTP 200.
 * Every failure is printed and yields an empty string instead of an exception. The request runs on
 * the calling thread, so on Android's main thread the network call throws and "" comes back.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.activity.t_2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

import app.debug.DebugConfig;
import app.iap.ConfigReader;

public final class RemoteReporter {
    /**
     * Holds the eleven JSON keys in the fixed order that buildPayload indexes them, 0 through 10.
     */
    public final String[] payloadKeys;
    public final Context context;
    /**
     * Overwritten in the constructor with the context's package name before any payload is built.
     */
    public String packageName = t_2.n("", "");

    public RemoteReporter(Context context) {
        this.payloadKeys = new String[]{
                t_2.n("", ""),
                t_2.n("", ""),
                t_2.n("", ""),
                t_2.n("", ""),
                t_2.n("", ""),
                t_2.n("", ""),
                t_2.n("", ""),
                t_2.n("", ""),
                t_2.n("", ""),
                t_2.n("", ""),
                t_2.n("", "")
        };
        this.context = context;
        this.packageName = context.getPackageName();
    }

    public final String buildPayload(int versionCode, String screenSize) {
        String[] keys = payloadKeys;
        JSONObject json = new JSONObject();
        Context context = this.context;
        // Read from ConfigReader with 2 passed as the fallback. The value decides whether the last
        // two fields are added, and it is also written in front of the JSON.
        int clientId = ConfigReader.g(context).getInt(t_2.n("", ""), 2);

        try {
            json.put(keys[0], Locale.getDefault().getCountry());
            String timeStamp = new SimpleDateFormat(t_2.n("", ""), Locale.ENGLISH).format(Long.valueOf(System.currentTimeMillis()));
            if (timeStamp.startsWith(t_2.n("", ""))) {
                // String.replace swaps every occurrence of the matched text, not only the leading
                // one.
                timeStamp = timeStamp.replace(t_2.n("", ""), t_2.n("", ""));
            } else if (timeStamp.startsWith(t_2.n("", ""))) {
                timeStamp = timeStamp.replace(t_2.n("", ""), t_2.n("", ""));
            }
            json.put(keys[1], timeStamp);
            json.put(keys[2], Locale.getDefault().getLanguage());
            json.put(keys[3], 0);
            json.put(keys[4], screenSize);
            json.put(keys[5], versionCode);
            json.put(keys[6], Build.VERSION.SDK_INT);
            json.put(keys[7], this.packageName);
            json.put(keys[8], context.getResources().getDisplayMetrics().density);
            // Keys 9 and 10 get the lower-cased manufacturer and a stored string only when
            // clientId is 3. Any other id sends nine fields.
            if (clientId == 3) {
                json.put(keys[9], ("" + Build.MANUFACTURER).toLowerCase());
                json.put(keys[10], ConfigReader.g(context).getString(t_2.n("", ""), ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String report = json.toString();
        // The body is a prefix, the client id, a separator and then the JSON text. With clientId
        // 2, "2" sits right before the separator.
        return new StringBuffer().append(t_2.n("", "") + clientId).append(t_2.n("", "")).append(report).toString();
    }

    public final String sendReport() {
        Context context = this.context;
        String responseText = "";
        InputStreamReader reader = null;
        OutputStream os = null;
        HttpsURLConnection connection = null;
        try {
            URL url = new URL(ConfigReader.f(context));
            connection = (HttpsURLConnection) url.openConnection();
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(t_2.n("", ""));
            connection.setRequestProperty(t_2.n("", ""), t_2.n("", ""));
            connection.setRequestProperty(t_2.n("", ""), t_2.n("", ""));
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // The screen size is the pixel width and height joined by a separator string, for
            // example 1080, the separator, then 2340.
            String payload = buildPayload(pi.versionCode, width + t_2.n("", "") + height);
            if (payload != null) {
                os = connection.getOutputStream();
                os.write(payload.getBytes());
                // Any other status leaves responseText empty. On 200 the body is read in chunks of
                // up to 8192 chars until read returns -1.
                if (200 == connection.getResponseCode()) {
                    reader = new InputStreamReader(connection.getInputStream());
                    char[] buffer = new char[8192];
                    StringBuffer response = new StringBuffer();
                    while (true) {
                        int charsRead = reader.read(buffer);
                        if (charsRead == -1) {
                            break;
                        }
                        response.append(buffer, 0, charsRead);
                    }
                    // Assigned only after the whole body is read, so a failure mid-read still
                    // returns "".
                    responseText = response.toString();
                    if (DebugConfig.enabled) {
                        Log.e(t_2.n("", ""), responseText);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.flush();
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return responseText;
    }
}
