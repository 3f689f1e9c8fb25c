/*
 * The splash calls onRedirect with a full store URL built from a package name, and onUpdate with
 * the link it received.
 */
package ads;

import org.json.JSONObject;

/**
 * What the splash hears once the remote settings are loaded and decided.
 */
public interface ConfigCallback {
    void onSuccess();

    void onRedirect(String url);

    void onError();

    void onUpdate(String store);

    void onExtraData(JSONObject extraData);
}
