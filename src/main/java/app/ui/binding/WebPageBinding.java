/*
 * Holds a linear layout, a web view and an image view, each set once by the constructor.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import viewbinding.ViewBindingHolder;

public final class WebPageBinding implements ViewBindingHolder {

  public final LinearLayout linearLayout;

  public final ImageView imageView;

  public final WebView webView;

  /**
   * webView comes before imageView here, the reverse of the field order.
   */
  public WebPageBinding(
      LinearLayout linearLayout,
      WebView webView,
      ImageView imageView) {
    this.linearLayout = linearLayout;
    this.webView = webView;
    this.imageView = imageView;
  }

}
