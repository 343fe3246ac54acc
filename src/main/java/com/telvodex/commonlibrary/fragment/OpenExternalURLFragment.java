/*
 * Dialog fragment that keeps the page's JSON call text as its argument, reads data.url from it and
 * loads that URL into its WebView.
 */
package com.telvodex.commonlibrary.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telvodex.commonlibrary.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the URL of the page's openExternalURL call ({"data":{"url":…}}) in its own WebView, with
 * a button that closes it.
 */
public class OpenExternalURLFragment extends DialogFragment {

    private static final String PARAMS = "params";

    /**
     * The raw JSON goes into the arguments Bundle, so it survives the fragment being re-created
     * and is parsed again in onCreateView.
     */
    public static OpenExternalURLFragment newInstance(String params) {
        OpenExternalURLFragment fragment = new OpenExternalURLFragment();
        Bundle arguments = new Bundle();
        arguments.putString(PARAMS, params);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_open_external_url, container, false);
        WebView webView = layout.findViewById(R.id.wvExternal);
        // With a WebViewClient set, links the user follows open inside this WebView rather than in
        // another app.
        webView.setWebViewClient(new WebViewClient());
        layout.findViewById(R.id.bClose).setOnClickListener(v -> dismiss());
        try {
            // If the text is not JSON, or has no data or url, the JSONException is printed and the
            // dialog opens with an empty WebView.
            webView.loadUrl(new JSONObject(getArguments().getString(PARAMS)).getJSONObject("data").getString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return layout;
    }
}
