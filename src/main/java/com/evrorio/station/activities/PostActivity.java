/*
 * Displays a single news post: the title, featured image and category heading from the intent
 * extras, an optional ad, and the body HTML in a WebView. When the isWebContent extra is "yes"
 * (any case), the body and link come straight from the extras and are rendered at once. Otherwise
 * NewsInDetailPresenter fetches the post by id and category, and onGetNewsInDetailSuccess renders
 * it. Both paths wrap the body in the same kind of page and store the link in post_link, which
 * sharePost reads. The ad unit is chosen from app-load data cached in shared preferences.
 */
package com.evrorio.station.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.evrorio.station.R;
import com.evrorio.station.network.model.appload.resp.ResponseAppLoadAPI;
import com.evrorio.station.network.model.contents.newsindetail.Post;
import com.evrorio.station.network.model.contents.newsindetail.ResponseNewsInDetail;
import com.evrorio.station.network.presenter.contents.newsindetail.NewsInDetailPresenter;
import com.evrorio.station.network.view.contents.newsindetail.NewsInDetailMvpView;
import com.evrorio.station.old.Ads;
import com.evrorio.station.old.Posts;
import com.evrorio.station.preferences.PrefUtils;
import com.evrorio.station.utils.ARNLog;
import com.evrorio.station.utils.JsonUtil;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PostActivity extends AppCompatActivity implements NewsInDetailMvpView {

    private String TAG = "PostActivity";
    Posts _post = new Posts();
    Ads ads = new Ads();
    /**
     * This link is appended to the share text. It is set only when content is rendered from the
     * extras or by the success callback.
     */
    String post_link;
    Context _thisContext;
    String contentHtml;

    WebView contentWebView;
    ListView postContentList;

    private NewsInDetailPresenter mNewsInDetailPresenter;

    /**
     * This flag picks the rendering path in onCreate. It becomes true only for a "yes" extra.
     */
    Boolean isWebContent = false;
    String isWebContentStr;

    Typeface typeface;

    RelativeLayout adHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);

        try {
            _thisContext = PostActivity.this;
            mNewsInDetailPresenter = new NewsInDetailPresenter(this);
            typeface = Typeface.createFromAsset(getAssets(), "fonts/GE-Flow-Regular.otf");

            //get intents

            Intent intent = getIntent();
            String title = intent.getStringExtra("title");
            String featuredImage = intent.getStringExtra("feature_image") ;
            String postId  = intent.getStringExtra("post_id");
            String cat_id = intent.getStringExtra("cat_id");
            isWebContentStr = intent.getStringExtra("isWebContent");

            // A missing extra gives null, hence the check. Any value other than "yes" (ignoring
            // case) keeps the server fetch path.
            if(isWebContentStr != null) {
                if (isWebContentStr.equalsIgnoreCase("yes"))
                    isWebContent = true;
            }
            ARNLog.e(TAG, "onCreate: "+cat_id );
            //views

            TextView categoryTitle = findViewById(R.id.categoryTitle);
            TextView titleNews = findViewById(R.id.lblPostTitle);
            ImageView mImageView = findViewById(R.id.postImage);
            ImageButton closePost = findViewById(R.id.postButtonClose);
            closePost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            titleNews.setText(title);
            titleNews.setTypeface(typeface);
            categoryTitle.setTypeface(typeface);
            categoryTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
            titleNews.setTextColor(getResources().getColor(R.color.colorPrimary));

            // Glide loads the image asynchronously. Because it is bound to the application
            // context, the request is not tied to this activity's lifecycle.
            Glide.with(getApplicationContext())
                    .load(featuredImage)
                    .into(mImageView);



            // The ad is set up before the content, so it is shown on either content path.
            prepareAds();

            // In the extras path the body must be in "content_html" and the share link in
            // "source_url"; the server path needs "post_id" and "cat_id" instead.
            if(isWebContent){
                post_link = intent.getStringExtra("source_url");
                contentHtml = intent.getStringExtra("content_html");
                getPostContentFromWeb();
            }
            else
                getPostContent(postId,cat_id);


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Takes a View, so it can serve as a layout click handler. The share text is the title extra,
     * a newline, then post_link; for example, the title "A" gives "A" on the first line and the
     * link on the second. The chooser lets the user pick the sending app.
     */
    public void sharePost(View v){
        try {

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = getIntent().getStringExtra("title") + "\n" + post_link;
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_via)));

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The call returns before the data arrives. The result lands later in onGetNewsInDetailSuccess
     * or onGetNewsInDetailFailure.
     */
    public void getPostContent(String postId,String cat_id){

        //get post content from server

        try {
            mNewsInDetailPresenter.callNewsInDetailAPI(postId,cat_id);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Uses the built-in default ad unit unless the cached app-load data has a "post-mpu" entry.
     */
    public void prepareAds(){

        try {

            //adview
            String defaultStationMPUId = "/9878858/dubaieye1038_ROS_MPU_x";

            adHolder = findViewById(R.id.adHolder);

            // Only the first station in the cached app-load data is scanned.
            ResponseAppLoadAPI responseAppLoadAPI = PrefUtils.getAppLoadDataFromSP(getApplicationContext());

            int adSize = responseAppLoadAPI.getStations().get(0).getAds().size();

            // The loop never breaks, so if several entries have the slug "post-mpu", the last one
            // wins. The slug match ignores case.
            for(int i = 0; i < adSize; i++){
                if(responseAppLoadAPI.getStations().get(0).getAds().get(i).getSlug().equalsIgnoreCase("post-mpu")){
                    defaultStationMPUId = responseAppLoadAPI.getStations().get(0).getAds().get(i).getAndroidDfpCode();
                }
            }

            //set mpu in view
            if(defaultStationMPUId != null) {
                // A matching entry with a null code leaves defaultStationMPUId null, and the
                // holder is hidden instead of creating an ad view.
                final AdView mAdView = new AdView(PostActivity.this);
                // The ad view uses a fixed size of 300 by 250 density-independent pixels.
                mAdView.setAdSize(new AdSize(300, 250));
                mAdView.setAdUnitId(defaultStationMPUId);
                adHolder.addView(mAdView);
                AdRequest adRequest = new AdRequest.Builder().build();
                mAdView.loadAd(adRequest);

                mAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Hiding the holder on failure removes the ad's reserved space from the
                        // layout.
                        adHolder.setVisibility(RelativeLayout.GONE);
                    }

                    @Override
                    public void onAdOpened() {
                        ARNLog.e(TAG, "onAdOpened");
                    }

                    @Override
                    public void onAdLeftApplication() {
                        ARNLog.e(TAG, "onAdLeftApplication");
                    }

                    @Override
                    public void onAdClosed() {
                        ARNLog.e(TAG, "onAdClosed");
                    }
                });
            }
            else{
                // No ad unit id was found, so the container is hidden instead of being left empty.
                adHolder.setVisibility(RelativeLayout.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Renders the body passed in the extras. The page skeleton matches the one in
     * onGetNewsInDetailSuccess, except that the html tag here sets right-to-left direction.
     */
    public void getPostContentFromWeb(){

        try {

            contentWebView = findViewById(R.id.contentWebView);

            //html tags - doctype and html opening tag
            String webViewContent = "<!DOCTYPE html><html dir=\"rtl\">";
            //html tags - heading
            webViewContent = webViewContent + "<head>";
            //html tags - meta data
            webViewContent = webViewContent + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">";
            //html tags - style sheets
            webViewContent = webViewContent + "<link href=\"https://fonts.googleapis.com/css?family=Montserrat:400,700\" rel=\"stylesheet\">";
            // The CSS forces images to the container width with proportional height, and iframes
            // to full width, so embedded media fits the screen width.
            webViewContent = webViewContent + "<style> body {font-family: 'Montserrat', sans-serif; font-size: 90%; } img{ width: 100% !important; height: auto !important; } iframe { width: 100%; }</style>";
            //html tags - jquery
            webViewContent = webViewContent + "<script type=\"text/javascript\" src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.12.2/jquery.min.js\"></script>";
            //html tags - for instagram's embedded post. to get it working, - sdk for javascript
            webViewContent = webViewContent + "<script async=\"\" defer=\"defer\" src=\"https://platform.instagram.com/en_US/embeds.js\"></script>";
            //html tags - for twitter's embedded post. to get it working, - sdk for javascript
            webViewContent = webViewContent + "<script type=\"text/javascript\" src=\"https://platform.twitter.com/widgets.js\"></script>";
            webViewContent = webViewContent + "</head>";
            //html tags - body tag
            webViewContent = webViewContent + "<body>";
            //html tags - content
            webViewContent = webViewContent + contentHtml;
            //html tags - body tag closing
            webViewContent = webViewContent + "</body>";
            //html tags - html closing tag
            webViewContent = webViewContent + "</html>";




            // JavaScript must be on for the embed scripts in the head to run. Without it, embedded
            // posts stay as plain markup.
            contentWebView.getSettings().setJavaScriptEnabled(true);
            contentWebView.setWebChromeClient(new WebChromeClient());

            // Returning false lets the WebView load a tapped URL itself instead of handing it to
            // another app. The URL is only logged.
            contentWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    ARNLog.e(TAG, "what url - " + url);

                    return false;

                }
            });
            // The base URL serves as the page origin and resolves any relative links in the body.
            // The history URL is null.
            contentWebView.loadDataWithBaseURL("https://twitter.com", webViewContent, "text/html", "utf-8", null);

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showWait() {

    }

    @Override
    public void removeWait() {

    }

    @Override
    public void onGetNewsInDetailFailure(String message) {
        // Failure shows a fixed toast. The title, image and ad already set up stay on screen.
        Toast.makeText(getApplicationContext(),"Something went wrong, please try again later ... ",Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGetNewsInDetailSuccess(ResponseNewsInDetail responseNewsInDetail) {
        // The whole response is serialised to JSON just for the log line.
        ARNLog.e(TAG, " news in detail success : " + JsonUtil.toJson(responseNewsInDetail));

        //get content html

        try {

            contentWebView = findViewById(R.id.contentWebView);

            // If the response has no post, the exception is caught below and nothing is rendered.
            Post mPost = responseNewsInDetail.getPost();
            contentHtml = mPost.getContentHtml();
            // Updating post_link here makes sharePost use the URL sent by the server.
            post_link = mPost.getUrl();

            //html tags - doctype and html opening tag
            String webViewContent = "<!DOCTYPE html><html>";
            //html tags - heading
            webViewContent = webViewContent + "<head>";
            //html tags - meta data
            webViewContent = webViewContent + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">";
            //html tags - style sheets
            webViewContent = webViewContent + "<link href=\"https://fonts.googleapis.com/css?family=Montserrat:400,700\" rel=\"stylesheet\">";
            webViewContent = webViewContent + "<style> body {font-family: 'Montserrat', sans-serif; font-size: 90%; } img{ width: 100% !important; height: auto !important; } iframe { width: 100%; }</style>";

            //html tags - jquery
            webViewContent = webViewContent + "<script type=\"text/javascript\" src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.12.2/jquery.min.js\"></script>";

            //html tags - for instagram's embedded post. to get it working, - sdk for javascript
            webViewContent = webViewContent + "<script async=\"\" defer=\"defer\" src=\"https://platform.instagram.com/en_US/embeds.js\"></script>";
            //html tags - for twitter's embedded post. to get it working, - sdk for javascript
            webViewContent = webViewContent + "<script type=\"text/javascript\" src=\"https://platform.twitter.com/widgets.js\"></script>";
            webViewContent = webViewContent + "</head>";
            //html tags - body tag
            webViewContent = webViewContent + "<body>";
            //html tags - content
            webViewContent = webViewContent + contentHtml;
            //html tags - body tag closing
            webViewContent = webViewContent + "</body>";
            //html tags - html closing tag
            webViewContent = webViewContent + "</html>";

            // This is the same WebView setup as the extras path: scripts on, links open inside the
            // WebView, and the same base URL.
            contentWebView.getSettings().setJavaScriptEnabled(true);
            contentWebView.setWebChromeClient(new WebChromeClient());

            contentWebView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    ARNLog.e(TAG, "what url - " + url);

                    return false;

                }
            });
            contentWebView.loadDataWithBaseURL("https://twitter.com", webViewContent, "text/html", "utf-8", null);


        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

}
