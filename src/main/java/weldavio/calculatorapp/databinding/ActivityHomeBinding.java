/*
 * Binds the activity_home layout, giving typed access to eight CardView children and one
 * LinearLayout. inflate builds the layout from XML, attaches it to parent when asked, then calls
 * bind. bind resolves the nine ids in a fixed order, stops at the first missing one and throws
 * with its resource name, and otherwise builds the binding through the private constructor. Every
 * field is final and non-null once an instance exists.
 */
package weldavio.calculatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldavio.calculatorapp.R;

public final class ActivityHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of eight CardView fields. bind assigns the result of findChildViewById straight to a
     * CardView variable, so a view of another class under R.id.ic_age throws ClassCastException
     * there.
     */
    @NonNull
    public final CardView icAge;

    @NonNull
    public final CardView icBmi;

    @NonNull
    public final CardView icHelp;

    @NonNull
    public final CardView icHistory;

    @NonNull
    public final CardView icScientific;

    @NonNull
    public final CardView icShare;

    @NonNull
    public final CardView icSimple;

    @NonNull
    public final CardView icVoice;

    @NonNull
    public final LinearLayout layoutViewAddHome;

    /**
     * Only bind calls this, after every lookup returned a view.
     */
    private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView icAge,
            @NonNull CardView icBmi, @NonNull CardView icHelp, @NonNull CardView icHistory,
            @NonNull CardView icScientific, @NonNull CardView icShare, @NonNull CardView icSimple,
            @NonNull CardView icVoice, @NonNull LinearLayout layoutViewAddHome) {
        this.rootView = rootView;
        this.icAge = icAge;
        this.icBmi = icBmi;
        this.icHelp = icHelp;
        this.icHistory = icHistory;
        this.icScientific = icScientific;
        this.icShare = icShare;
        this.icSimple = icSimple;
        this.icVoice = icVoice;
        this.layoutViewAddHome = layoutViewAddHome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false, so the inflater returns the inflated root rather than
        // parent and does not attach it; the if below does that.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Order of checks: ic_age, ic_bmi, ic_help, ic_history, ic_scientific, ic_share,
        // ic_simple, ic_voice, layoutViewAddHome. With ic_help and ic_voice both absent, the
        // message names only ic_help.
        missingId: {
            id = R.id.ic_age;
            CardView icAge = ViewBindings.findChildViewById(rootView, id);
            if (icAge == null) {
                break missingId;
            }

            id = R.id.ic_bmi;
            CardView icBmi = ViewBindings.findChildViewById(rootView, id);
            if (icBmi == null) {
                break missingId;
            }

            id = R.id.ic_help;
            CardView icHelp = ViewBindings.findChildViewById(rootView, id);
            if (icHelp == null) {
                break missingId;
            }

            id = R.id.ic_history;
            CardView icHistory = ViewBindings.findChildViewById(rootView, id);
            if (icHistory == null) {
                break missingId;
            }

            id = R.id.ic_scientific;
            CardView icScientific = ViewBindings.findChildViewById(rootView, id);
            if (icScientific == null) {
                break missingId;
            }

            id = R.id.ic_share;
            CardView icShare = ViewBindings.findChildViewById(rootView, id);
            if (icShare == null) {
                break missingId;
            }

            id = R.id.ic_simple;
            CardView icSimple = ViewBindings.findChildViewById(rootView, id);
            if (icSimple == null) {
                break missingId;
            }

            id = R.id.ic_voice;
            CardView icVoice = ViewBindings.findChildViewById(rootView, id);
            if (icVoice == null) {
                break missingId;
            }

            id = R.id.layoutViewAddHome;
            LinearLayout layoutViewAddHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewAddHome == null) {
                break missingId;
            }

            // All nine views exist at this point, but the cast still fails with ClassCastException
            // if rootView is not a LinearLayout.
            return new ActivityHomeBinding((LinearLayout) rootView, icAge, icBmi, icHelp, icHistory,
                    icScientific, icShare, icSimple, icVoice, layoutViewAddHome);
        }
        // Converts the failing id to its full resource name, for example a text ending in
        // id/layoutViewAddHome when that container is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // No fallback or partial binding is produced; the caller gets this NullPointerException
        // from bind or from either inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
