/*
 * Shows one row for each entry in the shared Defaultss.cat_array JSON array. Each row has the
 * entry's category_name as a bold black title above a horizontal RecyclerView, which is given a
 * new PostSliderAdapter built with the row position. The item count and the bound content both
 * read the static array at call time, so the array must be filled before the list is shown. A JSON
 * error while binding is caught and printed, and the row keeps whatever a recycled holder last
 * showed.
 */
package com.evrorio.station.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrorio.station.R;
import com.evrorio.station.old.Posts;
import com.evrorio.station.utils.Defaultss;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder>{

    Context context;
    Posts posts = new Posts();
    Typeface typeface;
    Typeface typeface_bold;
    public CategoryAdapter(Context context, Typeface typeface) {
        this.context = context;
        this.typeface = typeface;
        this.typeface_bold = Defaultss.typeface_bold;
    }


    @NonNull @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.category_item, parent, false);
        return new CategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try{
            // getJSONObject and getString throw JSONException when the entry is not an object or
            // has no category_name key; the catch below then skips every later step for this row.
            String categoryName = Defaultss.cat_array.getJSONObject(position).getString("category_name");
            holder.context = context;
            holder.typeface = typeface;
            holder.categorySliderTitle.setText(categoryName);
            holder.categorySliderTitle.setTypeface(typeface_bold);
            // A fresh layout manager and slider adapter are made on every bind, replacing those
            // left on a recycled holder, so the inner list always matches the current position.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The row position is passed on as the slider's index, so row 0 gets index 0, row 1
            // gets index 1, and so on.
            PostSliderAdapter postSliderAdapter= new PostSliderAdapter(context,typeface,position);
            holder.categorySliderRecycleView.setLayoutManager(linearLayoutManager);
            holder.categorySliderRecycleView.setAdapter(postSliderAdapter);
            holder.categorySliderTitle.setTextColor(Color.BLACK);
        }catch(Exception e){
            e.printStackTrace();

        }

    }

    @Override
    public int getItemCount() { return Defaultss.cat_array.length(); }

    /**
     * Holds the row's title view and nested RecyclerView, both looked up once from the
     * category_item layout.
     */
    public static  class ViewHolder extends RecyclerView.ViewHolder{
        TextView categorySliderTitle;
        RecyclerView categorySliderRecycleView;
        Context context;
        Typeface typeface;
        public ViewHolder(View view){
            super(view);
            categorySliderTitle =  view.findViewById(R.id.categorySliderTitle);
            categorySliderRecycleView = view.findViewById(R.id.categorySliderRecycleView);
            categorySliderTitle.setTypeface(typeface);
        }
    }
}
