/*
 * Reads an address, a flag and an image from the extras that startWeb puts in. With the flag on,
 * which is also the default, the address loads in the WebView with JavaScript on, and back steps
 * through its history. With the flag off, the WebView is hidden and the browser is started with
 * the address. This screen then stays behind the browser, showing the image.
 */
package almerel.rabai.collor.toyk.draw.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import almerel.rabai.collor.toyk.R
import almerel.rabai.collor.toyk.base.BaseActivity

/**
 * Shows a web address in its own WebView, or hands it to the device's browser and shows an image.
 */
class WebActivity : BaseActivity() {
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        webView = ActivityCompat.requireViewById(this, R.id.webview)
        // A missing address becomes an empty string, so loadUrl and Uri.parse still get a non-null
        // value.
        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        if (intent.getBooleanExtra(EXTRA_OPEN_VIEW, true)) {
            webView.settings.javaScriptEnabled = true
            // Links open in this WebView instead of the browser.
            webView.webViewClient = WebViewClient()
            webView.loadUrl(url)
        } else {
            webView.visibility = View.GONE
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            val imageView = ActivityCompat.requireViewById<ImageView>(this, R.id.image)
            imageView.visibility = View.VISIBLE
            // A load that fails shows the error drawable instead.
            Glide.with(this)
                .load(intent.getStringExtra(EXTRA_IMAGE))
                .error(R.drawable.ic_baseline_error_outline_24)
                .into(imageView)
        }
    }

    /**
     * Goes back in the WebView's history before leaving the screen.
     */
    override fun onBackPressed() {
        // In the browser branch nothing was loaded, so there is no history and back leaves the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_OPEN_VIEW = "open_view"
        private const val EXTRA_IMAGE = "image"

        fun startWeb(context: Context, url: String, openView: Boolean, image: String) {
            val intent = Intent(context, WebActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_OPEN_VIEW, openView)
                .putExtra(EXTRA_IMAGE, image)
            context.startActivity(intent)
        }
    }
}
