/*
 * Inflates activity_app_information and keeps its back button, line1 row and the policy and
 * protocol text views in final fields for the information screen to wire up. The main field is not
 * looked up by id: it is the root LinearLayout itself. As a result, main and getRoot() always
 * return the same view. Lookups are not null-checked, so a missing id leaves its field null.
 */
package com.talrevio.hysgjy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.talrevio.hysgjy.R;

/** Hand-written view binding for res/layout/activity_app_information.xml. */
public final class ActivityAppInformationBinding {
    private final LinearLayout rootView;

    public final ImageView back;

    public final LinearLayout line1;

    public final LinearLayout main;

    public final TextView policy;

    public final TextView protocol;

    private ActivityAppInformationBinding(LinearLayout rootView, ImageView back, LinearLayout line1, LinearLayout main, TextView policy, TextView protocol) {
        this.rootView = rootView;
        this.back = back;
        this.line1 = line1;
        this.main = main;
        this.policy = policy;
        this.protocol = protocol;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAppInformationBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_app_information, null, false);
        LinearLayout rootView = (LinearLayout) root;
        ImageView back = root.findViewById(R.id.back);
        LinearLayout line1 = root.findViewById(R.id.line1);
        TextView policy = root.findViewById(R.id.policy);
        TextView protocol = root.findViewById(R.id.protocol);
        // rootView is passed twice, as the root and as main.
        return new ActivityAppInformationBinding(rootView, back, line1, rootView, policy, protocol);
    }
}
