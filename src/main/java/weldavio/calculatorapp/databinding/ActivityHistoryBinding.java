/*
 * Binds the activity_history layout to five typed fields: two ImageViews, a LinearLayout, a
 * TextView and a RecyclerView. inflate creates the layout, optionally attaches it to parent, and
 * hands the root to bind. bind checks each id in turn and throws on the first one absent, so a
 * returned binding always has every field set.
 */
package weldavio.calculatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldavio.calculatorapp.R;

public final class ActivityHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView icDel;

    @NonNull
    public final LinearLayout layoutViewAdd;

    @NonNull
    public final TextView nohistroy;

    /**
     * The androidx RecyclerView is found like the others; this class sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView recyclerview;

    private ActivityHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
            @NonNull ImageView icDel, @NonNull LinearLayout layoutViewAdd,
            @NonNull TextView nohistroy, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.icDel = icDel;
        this.layoutViewAdd = layoutViewAdd;
        this.nohistroy = nohistroy;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attachToRoot false returns the inflated root itself rather than parent, and
        // that root is the view bind needs.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run ic_back, ic_del, layoutViewAdd, nohistroy, recyclerview. For example, with only
     * recyclerview missing, four fields are found first and the exception names recyclerview.
     */
    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        missingId: {
            id = R.id.ic_back;
            ImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.ic_del;
            ImageView icDel = ViewBindings.findChildViewById(rootView, id);
            if (icDel == null) {
                break missingId;
            }

            id = R.id.layoutViewAdd;
            LinearLayout layoutViewAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewAdd == null) {
                break missingId;
            }

            id = R.id.nohistroy;
            TextView nohistroy = ViewBindings.findChildViewById(rootView, id);
            if (nohistroy == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast to LinearLayout also requires
            // the root view itself to be of that type.
            return new ActivityHistoryBinding((LinearLayout) rootView, icBack, icDel, layoutViewAdd,
                    nohistroy, recyclerview);
        }
        // id still holds the last value assigned before the break, so getResourceName turns that
        // id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
