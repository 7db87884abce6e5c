/*
 * Shows an ECG report web page for the record whose UUID arrives in the "ecg_id" intent extra, and
 * closes at once if that extra is missing. The view model is asked for the report with a language
 * code and publishes a URL, which is loaded into the WebView taken from WebViewWrapper. The state
 * stream drives DataLceView's loading, error and content panels, the retry callback repeats the
 * same request, and a thin progress bar follows the page load.
 */
package com.garmetor.wristband.app.ui.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.LocalUtils;
import com.garmetor.wristband.app.compat.vm.RxLiveData;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.ui.widget.WebViewWrapper;
import com.garmetor.wristband.app.util.ErrorHelper;
import com.garmetor.wristband.app.vm.EcgDetailReportViewModel;

import java.util.UUID;

public class EcgDetailReportActivity extends BaseAppActivity {

    @BindView(R.id.lce_view)
    DataLceView mDataLceView;
    @BindView(R.id.web_view_wrapper)
    WebViewWrapper mWebViewWrapper;
    @BindView(R.id.progress_bar_web_view)
    ProgressBar mProgressBarWebView;

    private UUID mEcgId;

    private EcgDetailReportViewModel mViewModel;

    /**
     * May be null when the wrapper supplies no WebView; every use below checks for that, and the
     * screen then shows no page.
     */
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            mEcgId = (UUID) getIntent().getSerializableExtra("ecg_id");
        }
        if (mEcgId == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_ecg_detail_report);

        // The wrapper is bound only after setContentView, so the WebView must be taken from it
        // here and not earlier.
        mWebView = mWebViewWrapper.getWebView();
        if(mWebView != null){
            mWebView.getSettings().setJavaScriptEnabled(true);
        }

        // "CH" when the device locale is simplified Chinese and "EN" for every other locale; it is
        // fixed at creation, so a retry sends the same code.
        final String language = LocalUtils.is_zh_cn(provideContext()) ? "CH" : "EN";

        // The view model must exist before the retry listener and the first request use it.
        bindViewModel();

        mDataLceView.setLoadingListener(new DataLceView.LoadingListener() {
            @Override
            public void lceLoad() {
                mViewModel.doGetEcgReport(mEcgId, language);
            }
        });

        if(mWebView != null){
            mWebView.setWebChromeClient(new WebChromeClient(){
                // Empty overrides ignore the page's full-screen requests, so the report stays
                // inside the layout.
                @Override
                public void onShowCustomView(View view, CustomViewCallback callback) {}

                @Override
                public void onHideCustomView() {}

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // For example, a progress of 40 shows the bar at 40 and a progress of 100
                    // hides it; the next page load shows it again.
                    if(newProgress == 100){
                        mProgressBarWebView.setVisibility(View.GONE);
                    }else{
                        mProgressBarWebView.setVisibility(View.VISIBLE);
                        mProgressBarWebView.setProgress(newProgress);
                    }
                }
            });
        }

        mViewModel.doGetEcgReport(mEcgId, language);
    }

    private void bindViewModel() {
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(EcgDetailReportViewModel.class);
        mViewModel.liveEcgReport().observeData(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // A null URL is ignored and the page already loaded stays.
                if(url == null){
                    return;
                }

                if(mWebView != null){
                    mWebView.loadUrl(url);
                }
            }
        });
        mViewModel.liveEcgReport().observeState(this, new Observer<RxLiveData.State>() {
            @Override
            public void onChanged(RxLiveData.State state) {
                if (state == null) {
                    return;
                }
                // Same mapping as the record screen: start shows the spinner, error shows a toast
                // and retry panel and then clears the error, and complete shows the content.
                if (state.isStart()) {
                    mDataLceView.lceShowLoading();
                } else if (state.isError()) {
                    toast(ErrorHelper.parserError(provideContext(), state.throwable));

                    mDataLceView.lceShowError(R.string.tip_load_error);

                    mViewModel.liveEcgReport().clearError();
                } else if (state.isComplete()) {
                    mDataLceView.lceShowContent();
                }
            }
        });
    }

    @Override
    public int toolbarTitleRes() {
        return R.string.module_ecg;
    }

}
