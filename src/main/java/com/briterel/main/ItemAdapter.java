/*
 * Binds each RecyclerView row to the entries at its position in the two parallel arrays.
 * onCreateViewHolder inflates item_row once per holder, and ViewHolder looks its two views up
 * once. Rebinding a recycled row therefore only sets the image and the text.
 */
package com.briterel.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briterel.poemsforchildren.R;

/**
 * The home screen's list: row n shows images[n] and titles[n], one row a title.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

    public Context context;
    public int[] images;
    public String[] titles;

    public ItemAdapter(Context context, int[] images, String[] titles, String[] keys, ItemListener listener) {
        this.context = context;
        this.images = images;
        this.titles = titles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position runs from 0 to titles.length - 1, so images needs at least as many entries as
        // titles, or this line throws ArrayIndexOutOfBoundsException.
        holder.image.setImageResource(images[position]);
        holder.title.setText(titles[position]);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.itemImage);
            title = itemView.findViewById(R.id.itemTitle);
        }
    }
}
