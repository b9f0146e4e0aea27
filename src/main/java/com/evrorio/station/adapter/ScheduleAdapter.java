/*
 * Lists schedule entries from the static Defaultss._schedulesArr, where each entry is a string map
 * read by the keys title, date, timing, on_air and image. Each row shows its title and timing, a
 * circle-cropped image loaded with Glide, and an on-air label that is visible only when on_air is
 * the string "true". Binding an on-air row also writes its title into Defaultss.show_name. That
 * shared value therefore follows the on-air row the list last bound. When Defaultss.station_id is
 * 27, rows get the rounded_blue background and white text.
 */
package com.evrorio.station.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrorio.station.R;
import com.evrorio.station.utils.ARNLog;
import com.evrorio.station.utils.Defaultss;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {
    private static final String TAG = ScheduleAdapter.class.getSimpleName();
    Context context;

    Typeface typeface;
    public ScheduleAdapter(Context context, Typeface typeface) {

        this.context = context;
        this.typeface = Defaultss.typeface;
    }

    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_schedule, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // A missing key gives null; TextView shows null as empty text, so the row still renders.
        String _title = Defaultss._schedulesArr.get(position).get("title");
        String _date = Defaultss._schedulesArr.get(position).get("date");
        String _timing = Defaultss._schedulesArr.get(position).get("timing");
        String _on_air = Defaultss._schedulesArr.get(position).get("on_air");
        String _image = Defaultss._schedulesArr.get(position).get("image");
        ARNLog.e(TAG,"image"+_image);
        holder.showTitle.setText(_title);
        holder.showTiming.setTypeface(typeface);
        holder.on_air.setTypeface(typeface);

        holder.showTiming.setText(_timing);

        RequestOptions options = new RequestOptions();
        // A new RequestOptions is not locked, so transform changes this instance itself and the
        // ignored return value does not lose the circle crop.
        options.transform(new CircleCrop());

        Glide.with(context.getApplicationContext())
                .load(_image)
                .apply(options)
                .into(holder.showImage);


        // The colour changes are only applied here, never undone, which is consistent only while
        // station_id stays the same for the whole list.
        if(Defaultss.station_id == 27){
            holder.schedule_item_wrapper.setBackground(context.getResources().getDrawable(R.drawable.rounded_blue));
            holder.showTitle.setTextColor(context.getResources().getColor(R.color.colorWhite));
            // showScheduleTime is never bound from the layout
            if (holder.showScheduleTime != null) {
                holder.showScheduleTime.setTextColor(context.getResources().getColor(R.color.colorWhite));
            }
            holder.showTiming.setTextColor(context.getResources().getColor(R.color.colorWhite));
        }

            // Comparing from the literal side tolerates a null on_air, which simply counts as not
            // on air.
            if ("true".equals(_on_air)) {
                holder.on_air.setVisibility(View.VISIBLE);
                // Updated as a side effect of binding, so show_name only changes once the on-air
                // row is actually bound, for example when it scrolls into view.
                Defaultss.show_name = _title;

            } else {
                // INVISIBLE rather than GONE keeps the label's space, so rows with and without it
                // line up.
                holder.on_air.setVisibility(View.INVISIBLE);

            }

    }

    @Override
    public int getItemCount() {
        // Read live on each call; the list must be non-null and the adapter notified when it
        // changes.
        return Defaultss._schedulesArr.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView showTitle;
        public TextView showTiming;
        public TextView showScheduleTime;

        public TextView on_air;
        public Context context;

        public RelativeLayout schedule_item_wrapper;
        public ImageView showImage;

        /**
         * Looks up the row views from item_schedule; showScheduleTime is not looked up here and
         * stays null.
         */
        public ViewHolder(View view){
            super(view);
            showTitle = view.findViewById(R.id.showTitle);

            showTiming = view.findViewById(R.id.showTiming);
            on_air = view.findViewById(R.id.on_air);
            schedule_item_wrapper = view.findViewById(R.id.schedule_item_wrapper);
            showImage = view.findViewById(R.id.showImage);

            // Title and timing are right-aligned on every row, set once per holder rather than per
            // bind.
            showTitle.setGravity(Gravity.RIGHT);
            showTiming.setGravity(Gravity.RIGHT);
        }
    }
}
