/*
 * Adapts a list of MenuItem entries to list rows and supports filtering them by label prefix. Rows
 * are read from the adapter's own items field. The Filter swaps that field for a filtered list, or
 * for a snapshot of the unfiltered list taken on the first filter run, and then tells the view to
 * refresh. getView fills whichever of the known text and image views the inflated layout contains.
 */
package com.meltefen.onidarokutvremote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class ItemAdapter extends ArrayAdapter<MenuItem> implements Filterable {
    private int layoutResId;
    public ArrayList<MenuItem> items;
    /**
     * Null until performFiltering first runs. From then on every filter works from this snapshot,
     * not from the current items.
     */
    public ArrayList<MenuItem> originalItems;

    public ItemAdapter(Context context, ArrayList<MenuItem> items, int layoutResId) {
        // Resource 0 is passed because getView inflates layoutResId itself.
        super(context, 0, items);
        this.layoutResId = layoutResId;
        this.items = items;
    }

    /**
     * Reads from items rather than the base class's list, so a filter result changes which item
     * each position maps to.
     */
    @Override
    public MenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results)
            {
                // After an empty constraint, items becomes the snapshot list itself rather than a
                // copy.
                items = (ArrayList<MenuItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint)
            {
                FilterResults results = new FilterResults();
                ArrayList<MenuItem> filteredItems = new ArrayList<>();

                // Keep a copy of the unfiltered items the first time the filter runs
                if (originalItems == null)
                {
                    originalItems = new ArrayList<>(items);
                }

                if (constraint == null || constraint.length() == 0)
                {
                    results.count = originalItems.size();
                    results.values = originalItems;
                }
                else
                {
                    Locale locale = Locale.getDefault();
                    // Matching is a case-insensitive prefix test in the default locale. For
                    // example, the constraint "se" keeps a label "Settings" but not "Reset".
                    constraint = constraint.toString().toLowerCase(locale);
                    for (int i = 0; i < originalItems.size(); i++)
                    {
                        MenuItem item = originalItems.get(i);
                        if (item.getLabel().toLowerCase(locale).startsWith(constraint.toString()))
                        {
                            filteredItems.add(item);
                        }
                    }
                    results.count = filteredItems.size();
                    results.values = filteredItems;
                }
                return results;
            }
        };
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever filtering moves it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        }

        MenuItem item = getItem(position);

        // Each view is looked up and set only if present, so one adapter can serve row layouts
        // that contain different subsets of these views.
        TextView textView = convertView.findViewById(R.id.default_text_view);
        if (textView != null) {
            textView.setText(item.getLabel());
        }

        ImageView imageView = convertView.findViewById(R.id.image);
        if (imageView != null) {
            // hasImage treats -1 as no image, and GONE hides the view so it takes no space.
            if (item.hasImage()) {
                imageView.setImageResource(item.getImageResId());
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        ImageView imageView1 = convertView.findViewById(R.id.image1);
        if(imageView1!=null)
        {
            // Set without the hasImage check, and its visibility is left as the layout defines it.
            imageView1.setImageResource(item.getImageResId());
        }
        TextView textViewPdtName = convertView.findViewById(R.id.txt_pdt_name);
        if (textViewPdtName != null) {
            textViewPdtName.setText(item.getLabel());
        }
        return convertView;
    }
}
