/*
 * Looks up the fragment's four views by id in the inflated root view and assigns them to its
 * @BindView fields. ButterKnife.bind in onCreateView returns this object as the Unbinder, and its
 * unbind sets those same fields back to null.
 */
package com.valrodor.student.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrodor.student.R;

public class WebviewFragment_ViewBinding implements Unbinder {
  private WebviewFragment target;

  @UiThread
  public WebviewFragment_ViewBinding(WebviewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not in the layout or the view has another type, and the
    // field name is put in the error message.
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'myWebView'", WebView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
    target.contentView = Utils.findRequiredView(source, R.id.contentView, "field 'contentView'");
    target.test = Utils.findRequiredViewAsType(source, R.id.test, "field 'test'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewFragment target = this.target;
    // A second unbind throws, because the target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWebView = null;
    target.pbLoading = null;
    target.contentView = null;
    target.test = null;
  }
}
