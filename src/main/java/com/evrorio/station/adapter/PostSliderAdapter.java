/*
 * Shows a horizontal strip of news cards taken from the ResponseLocalNewsKh that PrefUtils returns
 * when the adapter is constructed, so the strip reflects that one snapshot. Binding a card sets
 * its title, loads the item image twice with Glide (once plain and once blurred into a second
 * view), and copies the item's fields onto the holder. The holder's click listener is set once, in
 * its constructor, and reads those holder fields at tap time to fill the extras for PostActivity,
 * so a card opens whatever item was bound to it most recently. Errors while reading the data are
 * caught and printed rather than thrown.
 */
package com.evrorio.station.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrorio.station.R;
import com.evrorio.station.activities.PostActivity;
import com.evrorio.station.network.model.contents.localnewskh.ResponseLocalNewsKh;
import com.evrorio.station.old.Posts;
import com.evrorio.station.preferences.PrefUtils;
import com.evrorio.station.utils.ARNLog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PostSliderAdapter extends RecyclerView.Adapter<PostSliderAdapter.ViewHolder> {


    private static final String TAG = PostSliderAdapter.class.getSimpleName();
    private Context context;
    Posts posts = new Posts();
    Typeface typeface;
    Integer index;
    /**
     * Scratch values overwritten on every bind; per-card state lives in the holder fields, not
     * here.
     */
    String _title, _postId, _postImage, _cat_id, _url;
    ResponseLocalNewsKh resp;



    public PostSliderAdapter(Context context, Typeface typeface, Integer index) {
        this.context = context;
        this.typeface = typeface;
        this.index = index;
         // Read only once; later changes to the stored value are not seen until a new adapter is
         // built.
         resp = PrefUtils.getLocalNewsKhFromSP(context);

    }


    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.slider_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        try {
            // Each call indexes the list again by position; an out-of-range position or missing
            // data throws and is caught by the outer catch, leaving the holder with its previous
            // content and click target.
            _title = resp.getItems().get(position).getTitle();
            _postId = resp.getItems().get(position).getId();
            _cat_id = "";
            _postImage = resp.getItems().get(position).getImage();
            {
                // Every item is marked as web content, so PostActivity always receives the item's
                // HTML body and source URL.
                holder.isWebContent = "yes";
                holder.content_html = resp.getItems().get(position).getContentHtml();
                holder.source_url = resp.getItems().get(position).getUrl();

            }
            ARNLog.e(TAG,"K _title; "+_title+" _postId : "+_postId+" _postImage : "+_postImage);
            holder.title = _title;
            holder.pTitle.setText(holder.title);
            // The click listener builds its Intent from this context, so it must be set before a
            // tap can start PostActivity.
            holder.context = context;
            holder.post_id = _postId;
            holder.cat_id = _cat_id;
            holder.post_image = _postImage;
            holder.pTitle.setTypeface(typeface);
            try {
                // Using the application context ties the request to the app's lifetime rather than
                // to an activity. Both listener callbacks return false, so Glide still does its
                // default handling: it puts the image into the view, or applies its failure
                // handling when loading fails.
                Glide.with(context.getApplicationContext()).load(holder.post_image).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(holder.postImage);
            }catch (Exception e){
                e.printStackTrace();
            }

            try {
                // BlurTransformation(25, 3) blurs with radius 25 after downsampling by 3, which
                // keeps the blur cheap; the result goes to the separate postImageBlur view.
                Glide.with(context.getApplicationContext()).load(holder.post_image).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(holder.postImageBlur);
            }catch (Exception e){
                e.printStackTrace();
            }

            // Resetting the ad flag and hiding the ad container on every bind means a recycled
            // holder never keeps showing the ad view.
            holder.isAds = false;

            holder.postImage.setVisibility(View.VISIBLE);
            holder.adContainer.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        try {
            return resp.getItems().size();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * The public fields are written by onBindViewHolder and read by the click listener, which
     * reads them at tap time, not when the listener is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private static final String TAG = PostSliderAdapter.class.getSimpleName();
        public Context context;
        public String title;
        public String post_id;
        public String cat_id;
        public String station_id;
        public String post_image;
        public String type;
        public String isWebContent;
        public String content_html,source_url;
        public Boolean isAds =false;
        public TextView pTitle;
        public ImageView postImage;
        public ImageView postImageBlur;
        public ImageView logoView;
        View adContainer;

        public ViewHolder(View view) {
            super(view);
            pTitle = view.findViewById(R.id.sliderPostTitle);
            postImage = view.findViewById(R.id.sliderPostImageView);
            postImageBlur = view.findViewById(R.id.sliderPostImageViewBlur);
            ARNLog.e(TAG,"ADS is ads: "+isAds+" --- type:"+type);
            adContainer = view.findViewById(R.id.adMobView);
            // The lambda reads the holder's fields at tap time, not when it is created, so each
            // tap sends the values from the latest bind.
            view.setOnClickListener(view1 -> {
                try {
                    ARNLog.e(TAG, "K item clicked");
                        Intent intent = new Intent(context, PostActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("feature_image", post_image);
                        intent.putExtra("post_id", post_id);
                        intent.putExtra("cat_id", cat_id);
                        intent.putExtra("isWebContent", isWebContent);
                        intent.putExtra("content_html", content_html);
                        intent.putExtra("source_url", source_url);
                        context.startActivity(intent);
                        ARNLog.e(TAG, "K item clicked done");
                } catch (Exception e) {
                    e.printStackTrace();
                    ARNLog.e(TAG, "K item clicked exception " + e);
                }
            });
        }
    }
}
