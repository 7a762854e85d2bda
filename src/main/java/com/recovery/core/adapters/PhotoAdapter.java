/*
 * Backs a grid with a caller's list of ScannedPhoto objects. Each cell is inflated once and then
 * reused, shows its photo decoded at reduced size, and mirrors the photo's selected flag in a
 * checkbox. A tap flips that flag on the model object itself. getSelectedItems filters the same
 * list, so it sees every toggle without other bookkeeping.
 */
package com.recovery.core.adapters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.brarivo.recoverphotos.R;
import com.recovery.core.models.ScannedPhoto;

import java.util.ArrayList;

/**
 * Grid of photos: each cell shows its photo, down-sampled, and a check mark for the selection;
 * a tap on a cell toggles its selection.
 */
public class PhotoAdapter extends BaseAdapter {

    /** The longest side, in pixels, that a cell's photo is decoded down to (roughly). */
    private static final int CELL_SIZE = 200;

    private final Context context;
    /**
     * Public, so callers may swap or edit the list; getCount and getView read it on every call.
     */
    public ArrayList<ScannedPhoto> items;

    public PhotoAdapter(Context context, ArrayList<ScannedPhoto> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Builds a new list in grid order on each call, so callers can change it without touching
     * items; it is empty when nothing is selected.
     */
    public ArrayList<ScannedPhoto> getSelectedItems() {
        ArrayList<ScannedPhoto> selectedItems = new ArrayList<>();
        for (ScannedPhoto item : items) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ScannedPhoto getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        ScannedPhoto item = items.get(position);

        // The first pass reads only the bounds. The sample size is the longer side divided by
        // CELL_SIZE: a 4000x3000 photo gives 4000/200 = 20, and anything under 400 pixels gives 1,
        // which is full size. An unreadable file leaves the bounds at -1, so the size falls back
        // to 1.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item.path, options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / CELL_SIZE);
        options.inJustDecodeBounds = false;
        ((ImageView) cell.findViewById(R.id.ivPhoto)).setImageBitmap(BitmapFactory.decodeFile(item.path, options));

        CheckBox check = (CheckBox) cell.findViewById(R.id.cbSelected);
        check.setChecked(item.selected);
        // A reused cell gets its click listener replaced here, so a tap always flips the photo now
        // bound to that cell rather than an earlier one.
        cell.setOnClickListener(v -> {
            item.selected = !item.selected;
            check.setChecked(item.selected);
        });
        return cell;
    }
}
