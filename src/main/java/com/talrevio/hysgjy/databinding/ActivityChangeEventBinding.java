/*
 * Inflates activity_change_event and keeps the back button, the change button, line1 and the title
 * and content edit fields in final fields. The editing screen can then fill the fields with a
 * loaded note and read them back when saving. The root must be a LinearLayout or the cast throws.
 * The lookups are not null-checked, so a missing id leaves that field null rather than failing at
 * inflation.
 */
package com.talrevio.hysgjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talrevio.hysgjy.R;

/** Hand-written view binding for res/layout/activity_change_event.xml. */
public final class ActivityChangeEventBinding {
    private final LinearLayout rootView;

    public final ImageView back;

    public final TextView change;

    public final EditText content;

    public final LinearLayout line1;

    public final EditText title;

    private ActivityChangeEventBinding(LinearLayout rootView, ImageView back, TextView change, EditText content, LinearLayout line1, EditText title) {
        this.rootView = rootView;
        this.back = back;
        this.change = change;
        this.content = content;
        this.line1 = line1;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChangeEventBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so layout_ attributes on the root take effect only once it is
        // attached.
        View root = inflater.inflate(R.layout.activity_change_event, null, false);
        LinearLayout rootView = (LinearLayout) root;
        ImageView back = root.findViewById(R.id.back);
        TextView change = root.findViewById(R.id.change);
        EditText content = root.findViewById(R.id.content);
        LinearLayout line1 = root.findViewById(R.id.line1);
        EditText title = root.findViewById(R.id.title);
        return new ActivityChangeEventBinding(rootView, back, change, content, line1, title);
    }
}
