/*
 * Holds typed references to the views of the activity_calculator layout, so callers reach them as
 * fields instead of looking each one up by id. Either inflate method builds the layout and then
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * 28 child ids one by one, stops at the first one that is absent and throws, and otherwise passes
 * every view to the private constructor. Every field is final and set once by that constructor.
 */
package weldavio.calculatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldavio.calculatorapp.R;

public final class ActivityCalculatorBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the
     * layout's outer element must be one, and getRoot hands this same object back.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etMain;

    /**
     * Typed as AppCompatImageView while the other image fields are plain ImageView.
     * findChildViewById returns whatever type the assignment asks for, so a view of another class
     * under R.id.iv_back makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivDivide;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final ImageView ivEight;

    @NonNull
    public final ImageView ivEquals;

    @NonNull
    public final ImageView ivFive;

    @NonNull
    public final ImageView ivFour;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivMultiply;

    @NonNull
    public final ImageView ivNine;

    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivPercent;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final ImageView ivPlusMinus;

    @NonNull
    public final ImageView ivSeven;

    @NonNull
    public final ImageView ivSix;

    @NonNull
    public final ImageView ivSqrt;

    @NonNull
    public final ImageView ivThree;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final ImageView ivXExclamation;

    @NonNull
    public final ImageView ivZero;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText tvDisplay;

    /**
     * The only plain TextView field, and it is looked up last, so a layout missing it fails only
     * after all 27 earlier lookups have succeeded.
     */
    @NonNull
    public final TextView tvDivide;

    private ActivityCalculatorBinding(@NonNull LinearLayout rootView, @NonNull EditText etMain,
            @NonNull AppCompatImageView ivBack, @NonNull ImageView ivClear,
            @NonNull ImageView ivDivide, @NonNull ImageView ivDot, @NonNull ImageView ivEight,
            @NonNull ImageView ivEquals, @NonNull ImageView ivFive, @NonNull ImageView ivFour,
            @NonNull ImageView ivMinus, @NonNull ImageView ivMultiply, @NonNull ImageView ivNine,
            @NonNull ImageView ivOne, @NonNull ImageView ivPercent, @NonNull ImageView ivPlus,
            @NonNull ImageView ivPlusMinus, @NonNull ImageView ivSeven, @NonNull ImageView ivSix,
            @NonNull ImageView ivSqrt, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
            @NonNull ImageView ivXExclamation, @NonNull ImageView ivZero,
            @NonNull LinearLayout llBack, @NonNull LinearLayout llDelete, @NonNull Toolbar toolbar,
            @NonNull EditText tvDisplay, @NonNull TextView tvDivide) {
        this.rootView = rootView;
        this.etMain = etMain;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivDivide = ivDivide;
        this.ivDot = ivDot;
        this.ivEight = ivEight;
        this.ivEquals = ivEquals;
        this.ivFive = ivFive;
        this.ivFour = ivFour;
        this.ivMinus = ivMinus;
        this.ivMultiply = ivMultiply;
        this.ivNine = ivNine;
        this.ivOne = ivOne;
        this.ivPercent = ivPercent;
        this.ivPlus = ivPlus;
        this.ivPlusMinus = ivPlusMinus;
        this.ivSeven = ivSeven;
        this.ivSix = ivSix;
        this.ivSqrt = ivSqrt;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.ivXExclamation = ivXExclamation;
        this.ivZero = ivZero;
        this.llBack = llBack;
        this.llDelete = llDelete;
        this.toolbar = toolbar;
        this.tvDisplay = tvDisplay;
        this.tvDivide = tvDivide;
    }

    /**
     * Returns the view that bind received, which the ViewBinding contract exposes as the top of
     * this layout; the fields are views found beneath it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container until a caller adds it somewhere.
     */
    @NonNull
    public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to parent from the root's layout_ attributes, while the actual attach is left to the
        // next step.
        View root = inflater.inflate(R.layout.activity_calculator, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it. The
        // single-argument inflate always passes false, so it never reaches this call.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing the exception is thrown while root
        // is already a child of parent.
        return bind(root);
    }

    /**
     * Maps a root view already built from activity_calculator to a binding. Each id is looked up
     * under rootView in the fixed order below, and id is updated before each lookup so the code
     * after the block knows which one failed.
     */
    @NonNull
    public static ActivityCalculatorBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // Labeled block: any break jumps past the return to the error path, and the block can't be
        // left normally because it ends in a return.
        missingId: {
            // Order matters only for reporting. If both et_main and iv_back are absent, id stays
            // R.id.et_main and only that one is named; later views are never searched.
            id = R.id.et_main;
            EditText etMain = ViewBindings.findChildViewById(rootView, id);
            if (etMain == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_divide;
            ImageView ivDivide = ViewBindings.findChildViewById(rootView, id);
            if (ivDivide == null) {
                break missingId;
            }

            id = R.id.iv_dot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.iv_eight;
            ImageView ivEight = ViewBindings.findChildViewById(rootView, id);
            if (ivEight == null) {
                break missingId;
            }

            id = R.id.iv_equals;
            ImageView ivEquals = ViewBindings.findChildViewById(rootView, id);
            if (ivEquals == null) {
                break missingId;
            }

            id = R.id.iv_five;
            ImageView ivFive = ViewBindings.findChildViewById(rootView, id);
            if (ivFive == null) {
                break missingId;
            }

            id = R.id.iv_four;
            ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
            if (ivFour == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.iv_multiply;
            ImageView ivMultiply = ViewBindings.findChildViewById(rootView, id);
            if (ivMultiply == null) {
                break missingId;
            }

            id = R.id.iv_nine;
            ImageView ivNine = ViewBindings.findChildViewById(rootView, id);
            if (ivNine == null) {
                break missingId;
            }

            id = R.id.iv_one;
            ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
            if (ivOne == null) {
                break missingId;
            }

            id = R.id.iv_percent;
            ImageView ivPercent = ViewBindings.findChildViewById(rootView, id);
            if (ivPercent == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.iv_plus_minus;
            ImageView ivPlusMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlusMinus == null) {
                break missingId;
            }

            id = R.id.iv_seven;
            ImageView ivSeven = ViewBindings.findChildViewById(rootView, id);
            if (ivSeven == null) {
                break missingId;
            }

            id = R.id.iv_six;
            ImageView ivSix = ViewBindings.findChildViewById(rootView, id);
            if (ivSix == null) {
                break missingId;
            }

            id = R.id.iv_sqrt;
            ImageView ivSqrt = ViewBindings.findChildViewById(rootView, id);
            if (ivSqrt == null) {
                break missingId;
            }

            id = R.id.iv_three;
            ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
            if (ivThree == null) {
                break missingId;
            }

            id = R.id.iv_two;
            ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivTwo == null) {
                break missingId;
            }

            id = R.id.iv_x_exclamation;
            ImageView ivXExclamation = ViewBindings.findChildViewById(rootView, id);
            if (ivXExclamation == null) {
                break missingId;
            }

            id = R.id.iv_zero;
            ImageView ivZero = ViewBindings.findChildViewById(rootView, id);
            if (ivZero == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_Display;
            EditText tvDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplay == null) {
                break missingId;
            }

            id = R.id.tv_divide;
            TextView tvDivide = ViewBindings.findChildViewById(rootView, id);
            if (tvDivide == null) {
                break missingId;
            }

            // Reached only when all 28 views were found. The cast requires the root itself to be a
            // LinearLayout; any other root type throws ClassCastException here rather than the
            // missing-view error.
            return new ActivityCalculatorBinding((LinearLayout) rootView, etMain, ivBack, ivClear,
                    ivDivide, ivDot, ivEight, ivEquals, ivFive, ivFour, ivMinus, ivMultiply,
                    ivNine, ivOne, ivPercent, ivPlus, ivPlusMinus, ivSeven, ivSix, ivSqrt, ivThree,
                    ivTwo, ivXExclamation, ivZero, llBack, llDelete, toolbar, tvDisplay, tvDivide);
        }
        // getResourceName gives the full name in package:type/entry form. A layout lacking iv_back
        // therefore yields a message ending in id/iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to signal that a required view resolved to null. Nothing
        // is caught here, so the failure reaches the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
