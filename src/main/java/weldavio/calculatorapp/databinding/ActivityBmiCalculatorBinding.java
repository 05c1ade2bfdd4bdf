/*
 * Holds direct references to the views of the activity_bmi_calculator layout so callers can use
 * them without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id in a fixed order and, only when all 35 are
 * present, hands them to the private constructor together with the root. All fields are final and
 * set once. If any view is absent, bind throws a NullPointerException naming the first missing id,
 * so a caller never sees a partly filled binding.
 */
package weldavio.calculatorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldavio.calculatorapp.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

/**
 * Implementing ViewBinding lets this object be passed wherever that interface is accepted. The
 * root is exposed as a ConstraintLayout through getRoot.
 */
public final class ActivityBmiCalculatorBinding implements ViewBinding {
  /**
   * Set from the view bind receives, cast to ConstraintLayout, so the layout's root element must
   * be a ConstraintLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Callers read these public fields directly. None can be null after construction, because bind
   * rejects every null lookup before the constructor runs.
   */
  @NonNull
  public final TextView bmi;

  /**
   * Typed with the soup.neumorphism widget class, so the layout must declare this id with that
   * class or a subclass of it.
   */
  @NonNull
  public final NeumorphButton bmiButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout healthy;

  @NonNull
  public final EditText heightCm;

  /**
   * Each input field and its surrounding card are separate ids with separate lookups. Renaming
   * either one in the layout breaks bind independently of the other.
   */
  @NonNull
  public final NeumorphCardView heightCmLayout;

  @NonNull
  public final EditText heightFt;

  @NonNull
  public final NeumorphCardView heightFtLayout;

  @NonNull
  public final EditText heightIn;

  @NonNull
  public final NeumorphCardView heightInLayout;

  @NonNull
  public final LinearLayout heightType;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutViewAddBMI;

  @NonNull
  public final NeumorphCardView neumorphCardView;

  @NonNull
  public final NeumorphCardView neumorphCardView2;

  @NonNull
  public final LinearLayout obeseClassI;

  /**
   * The id obese_class_ii becomes obeseClassIi: underscores are dropped and only the first letter
   * of each segment is capitalised, not the whole roman numeral.
   */
  @NonNull
  public final LinearLayout obeseClassIi;

  @NonNull
  public final LinearLayout obeseClassIii;

  @NonNull
  public final LinearLayout overweight;

  @NonNull
  public final TextView reCommand;

  @NonNull
  public final LinearLayout severelyUnderweight;

  @NonNull
  public final TextView showKg;

  @NonNull
  public final Spinner spinnerFit;

  @NonNull
  public final Spinner spinnerKg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout underweight;

  @NonNull
  public final LinearLayout verySeverelyUnderweight;

  @NonNull
  public final EditText weightKg;

  @NonNull
  public final NeumorphCardView weightKgLayout;

  @NonNull
  public final EditText weightLbs;

  @NonNull
  public final NeumorphCardView weightLbsLayout;

  @NonNull
  public final TextView weightNeed;

  @NonNull
  public final LinearLayout weightType;

  /**
   * Private, so instances only come from bind or an inflate overload, which check every argument
   * first. Parameter order must match the argument order of the new call in bind, because several
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityBmiCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bmi,
      @NonNull NeumorphButton bmiButton, @NonNull CardView cardView, @NonNull TextView comment,
      @NonNull LinearLayout commentLayout, @NonNull LinearLayout healthy,
      @NonNull EditText heightCm, @NonNull NeumorphCardView heightCmLayout,
      @NonNull EditText heightFt, @NonNull NeumorphCardView heightFtLayout,
      @NonNull EditText heightIn, @NonNull NeumorphCardView heightInLayout,
      @NonNull LinearLayout heightType, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout layoutViewAddBMI, @NonNull NeumorphCardView neumorphCardView,
      @NonNull NeumorphCardView neumorphCardView2, @NonNull LinearLayout obeseClassI,
      @NonNull LinearLayout obeseClassIi, @NonNull LinearLayout obeseClassIii,
      @NonNull LinearLayout overweight, @NonNull TextView reCommand,
      @NonNull LinearLayout severelyUnderweight, @NonNull TextView showKg,
      @NonNull Spinner spinnerFit, @NonNull Spinner spinnerKg, @NonNull Toolbar toolbar,
      @NonNull LinearLayout underweight, @NonNull LinearLayout verySeverelyUnderweight,
      @NonNull EditText weightKg, @NonNull NeumorphCardView weightKgLayout,
      @NonNull EditText weightLbs, @NonNull NeumorphCardView weightLbsLayout,
      @NonNull TextView weightNeed, @NonNull LinearLayout weightType) {
    this.rootView = rootView;
    this.bmi = bmi;
    this.bmiButton = bmiButton;
    this.cardView = cardView;
    this.comment = comment;
    this.commentLayout = commentLayout;
    this.healthy = healthy;
    this.heightCm = heightCm;
    this.heightCmLayout = heightCmLayout;
    this.heightFt = heightFt;
    this.heightFtLayout = heightFtLayout;
    this.heightIn = heightIn;
    this.heightInLayout = heightInLayout;
    this.heightType = heightType;
    this.ivBack = ivBack;
    this.layoutViewAddBMI = layoutViewAddBMI;
    this.neumorphCardView = neumorphCardView;
    this.neumorphCardView2 = neumorphCardView2;
    this.obeseClassI = obeseClassI;
    this.obeseClassIi = obeseClassIi;
    this.obeseClassIii = obeseClassIii;
    this.overweight = overweight;
    this.reCommand = reCommand;
    this.severelyUnderweight = severelyUnderweight;
    this.showKg = showKg;
    this.spinnerFit = spinnerFit;
    this.spinnerKg = spinnerKg;
    this.toolbar = toolbar;
    this.underweight = underweight;
    this.verySeverelyUnderweight = verySeverelyUnderweight;
    this.weightKg = weightKg;
    this.weightKgLayout = weightKgLayout;
    this.weightLbs = weightLbs;
    this.weightLbsLayout = weightLbsLayout;
    this.weightNeed = weightNeed;
    this.weightType = weightType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as ConstraintLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is attached nowhere, and any layout parameters declared on the
    // root element are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but with attach set to false, so the inflater can build the root's
    // layout params for that parent type. The call still returns the layout's own root, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_bmi_calculator, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a true attachToParent requires a non-null parent; with
      // null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from the same layout. Each lookup searches the views
   * under rootView for the id and casts a found view to the declared local type, so a view of
   * another class throws ClassCastException at that assignment. Lookups run in the order shown,
   * and the error names the earliest missing view. For example, if both comment and weightType are
   * absent, the message names comment.
   */
  @NonNull
  public static ActivityBmiCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every failed check breaks out past the return, so control can only reach the code after this
    // block when a lookup failed.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.bmi;
      TextView bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase, and each maps to a camel-case field: bmi_button
      // becomes bmiButton, and weightKg_layout becomes weightKgLayout.
      id = R.id.bmi_button;
      NeumorphButton bmiButton = ViewBindings.findChildViewById(rootView, id);
      if (bmiButton == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.healthy;
      LinearLayout healthy = ViewBindings.findChildViewById(rootView, id);
      if (healthy == null) {
        break missingId;
      }

      id = R.id.height_cm;
      EditText heightCm = ViewBindings.findChildViewById(rootView, id);
      if (heightCm == null) {
        break missingId;
      }

      id = R.id.height_cm_layout;
      NeumorphCardView heightCmLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightCmLayout == null) {
        break missingId;
      }

      id = R.id.height_ft;
      EditText heightFt = ViewBindings.findChildViewById(rootView, id);
      if (heightFt == null) {
        break missingId;
      }

      id = R.id.height_ft_layout;
      NeumorphCardView heightFtLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightFtLayout == null) {
        break missingId;
      }

      id = R.id.height_in;
      EditText heightIn = ViewBindings.findChildViewById(rootView, id);
      if (heightIn == null) {
        break missingId;
      }

      id = R.id.height_in_layout;
      NeumorphCardView heightInLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightInLayout == null) {
        break missingId;
      }

      id = R.id.heightType;
      LinearLayout heightType = ViewBindings.findChildViewById(rootView, id);
      if (heightType == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutViewAddBMI;
      LinearLayout layoutViewAddBMI = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewAddBMI == null) {
        break missingId;
      }

      // neumorphCardView and neumorphCardView2 are two distinct ids, each required and looked up
      // separately.
      id = R.id.neumorphCardView;
      NeumorphCardView neumorphCardView = ViewBindings.findChildViewById(rootView, id);
      if (neumorphCardView == null) {
        break missingId;
      }

      id = R.id.neumorphCardView2;
      NeumorphCardView neumorphCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (neumorphCardView2 == null) {
        break missingId;
      }

      id = R.id.obese_class_i;
      LinearLayout obeseClassI = ViewBindings.findChildViewById(rootView, id);
      if (obeseClassI == null) {
        break missingId;
      }

      id = R.id.obese_class_ii;
      LinearLayout obeseClassIi = ViewBindings.findChildViewById(rootView, id);
      if (obeseClassIi == null) {
        break missingId;
      }

      id = R.id.obese_class_iii;
      LinearLayout obeseClassIii = ViewBindings.findChildViewById(rootView, id);
      if (obeseClassIii == null) {
        break missingId;
      }

      id = R.id.overweight;
      LinearLayout overweight = ViewBindings.findChildViewById(rootView, id);
      if (overweight == null) {
        break missingId;
      }

      id = R.id.reCommand;
      TextView reCommand = ViewBindings.findChildViewById(rootView, id);
      if (reCommand == null) {
        break missingId;
      }

      id = R.id.severely_underweight;
      LinearLayout severelyUnderweight = ViewBindings.findChildViewById(rootView, id);
      if (severelyUnderweight == null) {
        break missingId;
      }

      id = R.id.showKg;
      TextView showKg = ViewBindings.findChildViewById(rootView, id);
      if (showKg == null) {
        break missingId;
      }

      // spinnerFit and spinnerKg must both be Spinner views; any other class fails the cast at
      // assignment.
      id = R.id.spinnerFit;
      Spinner spinnerFit = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFit == null) {
        break missingId;
      }

      id = R.id.spinnerKg;
      Spinner spinnerKg = ViewBindings.findChildViewById(rootView, id);
      if (spinnerKg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.underweight;
      LinearLayout underweight = ViewBindings.findChildViewById(rootView, id);
      if (underweight == null) {
        break missingId;
      }

      id = R.id.very_severely_underweight;
      LinearLayout verySeverelyUnderweight = ViewBindings.findChildViewById(rootView, id);
      if (verySeverelyUnderweight == null) {
        break missingId;
      }

      id = R.id.weightKg;
      EditText weightKg = ViewBindings.findChildViewById(rootView, id);
      if (weightKg == null) {
        break missingId;
      }

      id = R.id.weightKg_layout;
      NeumorphCardView weightKgLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightKgLayout == null) {
        break missingId;
      }

      // The id weight_lbs differs in style from the weightLbs_layout id below, but both still map
      // to camel-case fields, weightLbs and weightLbsLayout.
      id = R.id.weight_lbs;
      EditText weightLbs = ViewBindings.findChildViewById(rootView, id);
      if (weightLbs == null) {
        break missingId;
      }

      id = R.id.weightLbs_layout;
      NeumorphCardView weightLbsLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLbsLayout == null) {
        break missingId;
      }

      id = R.id.weightNeed;
      TextView weightNeed = ViewBindings.findChildViewById(rootView, id);
      if (weightNeed == null) {
        break missingId;
      }

      id = R.id.weightType;
      LinearLayout weightType = ViewBindings.findChildViewById(rootView, id);
      if (weightType == null) {
        break missingId;
      }

      // Reached only after all 35 lookups return non-null views. The root cast to ConstraintLayout
      // happens here, after every child has been found.
      return new ActivityBmiCalculatorBinding((ConstraintLayout) rootView, bmi, bmiButton, cardView,
          comment, commentLayout, healthy, heightCm, heightCmLayout, heightFt, heightFtLayout,
          heightIn, heightInLayout, heightType, ivBack, layoutViewAddBMI, neumorphCardView,
          neumorphCardView2, obeseClassI, obeseClassIi, obeseClassIii, overweight, reCommand,
          severelyUnderweight, showKg, spinnerFit, spinnerKg, toolbar, underweight,
          verySeverelyUnderweight, weightKg, weightKgLayout, weightLbs, weightLbsLayout, weightNeed,
          weightType);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a readable id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller either gets a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
