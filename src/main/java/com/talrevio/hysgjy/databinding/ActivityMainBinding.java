/*
 * Inflates activity_main and keeps the add button, the eventList RecyclerView, the ganTan image
 * and line1 in final fields for the main screen. There the list is given its adapter and the
 * buttons their click handlers. The main field is the root LinearLayout itself rather than a
 * separate lookup, so main and getRoot() always refer to the same view.
 */
package com.talrevio.hysgjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.talrevio.hysgjy.R;

/** Hand-written view binding for res/layout/activity_main.xml. */
public final class ActivityMainBinding {
    private final LinearLayout rootView;

    public final ImageView add;

    public final RecyclerView eventList;

    public final ImageView ganTan;

    public final LinearLayout line1;

    public final LinearLayout main;

    private ActivityMainBinding(LinearLayout rootView, ImageView add, RecyclerView eventList, ImageView ganTan, LinearLayout line1, LinearLayout main) {
        this.rootView = rootView;
        this.add = add;
        this.eventList = eventList;
        this.ganTan = ganTan;
        this.line1 = line1;
        this.main = main;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_main, null, false);
        LinearLayout rootView = (LinearLayout) root;
        ImageView add = root.findViewById(R.id.add);
        RecyclerView eventList = root.findViewById(R.id.eventList);
        ImageView ganTan = root.findViewById(R.id.ganTan);
        LinearLayout line1 = root.findViewById(R.id.line1);
        // rootView is passed as both the root and main.
        return new ActivityMainBinding(rootView, add, eventList, ganTan, line1, rootView);
    }
}
