package com.talrevio.hysgjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talrevio.hysgjy.R;

/** Hand-written view binding for res/layout/activity_add_event.xml. */
public final class ActivityAddEventBinding {
    private final LinearLayout rootView;

    public final ImageView back;

    public final EditText content;

    public final LinearLayout line1;

    public final TextView publish;

    public final EditText title;

    private ActivityAddEventBinding(LinearLayout rootView, ImageView back, EditText content, LinearLayout line1, TextView publish, EditText title) {
        this.rootView = rootView;
        this.back = back;
        this.content = content;
        this.line1 = line1;
        this.publish = publish;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAddEventBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_add_event, null, false);
        LinearLayout rootView = (LinearLayout) root;
        ImageView back = (ImageView) requireView(root, R.id.back, "back");
        EditText content = (EditText) requireView(root, R.id.content, "content");
        LinearLayout line1 = (LinearLayout) requireView(root, R.id.line1, "line1");
        TextView publish = (TextView) requireView(root, R.id.publish, "publish");
        EditText title = (EditText) requireView(root, R.id.title, "title");
        return new ActivityAddEventBinding(rootView, back, content, line1, publish, title);
    }

    private static View requireView(View root, int id, String name) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
