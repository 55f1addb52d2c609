/*
 * Inflates activity_add_event without a parent and looks up the back, content, line1, publish and
 * title views by id. It keeps them in final fields, so an activity can set getRoot() as its
 * content view and wire the publish button and the two edit fields once. The lookups are not
 * null-checked, so a missing id leaves that field null instead of failing here.
 */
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
        // With a null parent, the root's layout_ attributes are not applied until the view is
        // attached, for example by setContentView.
        View root = inflater.inflate(R.layout.activity_add_event, null, false);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout rootView = (LinearLayout) root;
        ImageView back = root.findViewById(R.id.back);
        EditText content = root.findViewById(R.id.content);
        LinearLayout line1 = root.findViewById(R.id.line1);
        TextView publish = root.findViewById(R.id.publish);
        EditText title = root.findViewById(R.id.title);
        return new ActivityAddEventBinding(rootView, back, content, line1, publish, title);
    }
}
