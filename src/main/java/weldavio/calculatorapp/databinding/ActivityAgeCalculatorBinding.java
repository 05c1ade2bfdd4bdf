/*
 * Holds direct references to the views of the activity_age_calculator layout so callers can use
 * them without repeated id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child by id in a fixed order and, only when every one is
 * present, hands them all to the private constructor. All fields are final and set once, so a
 * binding never changes after creation. If any view is absent, bind throws a NullPointerException
 * naming that id instead of returning a partly filled binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import weldavio.calculatorapp.R;

/**
 * Implementing ViewBinding lets this object be passed wherever that interface is accepted, with
 * getRoot giving the top of the tree.
 */
public final class ActivityAgeCalculatorBinding implements ViewBinding {
  /**
   * Set from the view bind receives, cast to LinearLayout, so the layout's root element must be a
   * LinearLayout or the cast in bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Callers read these public fields directly. None can be null after construction, because bind
   * rejects every null lookup before the constructor runs.
   */
  @NonNull
  public final LinearLayout age;

  @NonNull
  public final EditText editTextBirthDay;

  @NonNull
  public final EditText editTextBirthMonth;

  @NonNull
  public final EditText editTextBirthYear;

  @NonNull
  public final EditText editTextCurrentDay;

  @NonNull
  public final EditText editTextCurrentMonth;

  @NonNull
  public final EditText editTextCurrentYear;

  @NonNull
  public final ImageView imageViewCalenderFirst;

  @NonNull
  public final ImageView imageViewCalenderSecond;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutViewAddAge;

  @NonNull
  public final LinearLayout lldate1;

  @NonNull
  public final LinearLayout lldate2;

  @NonNull
  public final LinearLayout nbd;

  @NonNull
  public final AppCompatButton textViewCalculate;

  @NonNull
  public final AppCompatButton textViewClear;

  @NonNull
  public final TextView textViewFinalDays;

  @NonNull
  public final TextView textViewFinalMonths;

  @NonNull
  public final TextView textViewFinalYears;

  @NonNull
  public final TextView textViewNextBirthdayDays;

  @NonNull
  public final TextView textViewNextBirthdayMonths;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSeprator2;

  @NonNull
  public final TextView tvSeprator4;

  /**
   * Private, so instances only come from bind or an inflate overload, which check every argument
   * first.
   */
  private ActivityAgeCalculatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout age,
      @NonNull EditText editTextBirthDay, @NonNull EditText editTextBirthMonth,
      @NonNull EditText editTextBirthYear, @NonNull EditText editTextCurrentDay,
      @NonNull EditText editTextCurrentMonth, @NonNull EditText editTextCurrentYear,
      @NonNull ImageView imageViewCalenderFirst, @NonNull ImageView imageViewCalenderSecond,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout layoutViewAddAge,
      @NonNull LinearLayout lldate1, @NonNull LinearLayout lldate2, @NonNull LinearLayout nbd,
      @NonNull AppCompatButton textViewCalculate, @NonNull AppCompatButton textViewClear,
      @NonNull TextView textViewFinalDays, @NonNull TextView textViewFinalMonths,
      @NonNull TextView textViewFinalYears, @NonNull TextView textViewNextBirthdayDays,
      @NonNull TextView textViewNextBirthdayMonths, @NonNull Toolbar toolbar,
      @NonNull TextView tvSeprator2, @NonNull TextView tvSeprator4) {
    this.rootView = rootView;
    this.age = age;
    this.editTextBirthDay = editTextBirthDay;
    this.editTextBirthMonth = editTextBirthMonth;
    this.editTextBirthYear = editTextBirthYear;
    this.editTextCurrentDay = editTextCurrentDay;
    this.editTextCurrentMonth = editTextCurrentMonth;
    this.editTextCurrentYear = editTextCurrentYear;
    this.imageViewCalenderFirst = imageViewCalenderFirst;
    this.imageViewCalenderSecond = imageViewCalenderSecond;
    this.ivBack = ivBack;
    this.layoutViewAddAge = layoutViewAddAge;
    this.lldate1 = lldate1;
    this.lldate2 = lldate2;
    this.nbd = nbd;
    this.textViewCalculate = textViewCalculate;
    this.textViewClear = textViewClear;
    this.textViewFinalDays = textViewFinalDays;
    this.textViewFinalMonths = textViewFinalMonths;
    this.textViewFinalYears = textViewFinalYears;
    this.textViewNextBirthdayDays = textViewNextBirthdayDays;
    this.textViewNextBirthdayMonths = textViewNextBirthdayMonths;
    this.toolbar = toolbar;
    this.tvSeprator2 = tvSeprator2;
    this.tvSeprator4 = tvSeprator4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, typed as LinearLayout rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityAgeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is attached nowhere, and any layout parameters declared on the
    // root element are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but with attach set to false, so the inflater can build the root's
    // layout params for that parent type. The call still returns the layout's own root, which bind
    // needs, instead of the parent.
    View root = inflater.inflate(R.layout.activity_age_calculator, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so a true attachToParent requires a non-null parent; with
      // null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere from the same layout. Each lookup searches the views
   * under rootView for the id, and a found view is cast to the declared local type, so a view of
   * another class throws ClassCastException at the assignment. Because lookups run in the order
   * shown, the error names the earliest missing view. For example, if both age and toolbar are
   * absent, the message names age.
   */
  @NonNull
  public static ActivityAgeCalculatorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every failed check breaks out past the return, so control can only reach the code after this
    // block when a lookup failed.
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that was
      // not found.
      id = R.id.age;
      LinearLayout age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.editTextBirthDay;
      EditText editTextBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthDay == null) {
        break missingId;
      }

      id = R.id.editTextBirthMonth;
      EditText editTextBirthMonth = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthMonth == null) {
        break missingId;
      }

      id = R.id.editTextBirthYear;
      EditText editTextBirthYear = ViewBindings.findChildViewById(rootView, id);
      if (editTextBirthYear == null) {
        break missingId;
      }

      id = R.id.editTextCurrentDay;
      EditText editTextCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentDay == null) {
        break missingId;
      }

      id = R.id.editTextCurrentMonth;
      EditText editTextCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentMonth == null) {
        break missingId;
      }

      id = R.id.editTextCurrentYear;
      EditText editTextCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (editTextCurrentYear == null) {
        break missingId;
      }

      id = R.id.imageViewCalenderFirst;
      ImageView imageViewCalenderFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalenderFirst == null) {
        break missingId;
      }

      id = R.id.imageViewCalenderSecond;
      ImageView imageViewCalenderSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalenderSecond == null) {
        break missingId;
      }

      // The resource id iv_back is exposed as the camel-case field ivBack.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutViewAddAge;
      LinearLayout layoutViewAddAge = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewAddAge == null) {
        break missingId;
      }

      id = R.id.lldate1;
      LinearLayout lldate1 = ViewBindings.findChildViewById(rootView, id);
      if (lldate1 == null) {
        break missingId;
      }

      id = R.id.lldate2;
      LinearLayout lldate2 = ViewBindings.findChildViewById(rootView, id);
      if (lldate2 == null) {
        break missingId;
      }

      id = R.id.nbd;
      LinearLayout nbd = ViewBindings.findChildViewById(rootView, id);
      if (nbd == null) {
        break missingId;
      }

      id = R.id.textViewCalculate;
      AppCompatButton textViewCalculate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalculate == null) {
        break missingId;
      }

      id = R.id.textViewClear;
      AppCompatButton textViewClear = ViewBindings.findChildViewById(rootView, id);
      if (textViewClear == null) {
        break missingId;
      }

      id = R.id.textViewFinalDays;
      TextView textViewFinalDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinalDays == null) {
        break missingId;
      }

      id = R.id.textViewFinalMonths;
      TextView textViewFinalMonths = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinalMonths == null) {
        break missingId;
      }

      id = R.id.textViewFinalYears;
      TextView textViewFinalYears = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinalYears == null) {
        break missingId;
      }

      id = R.id.textViewNextBirthdayDays;
      TextView textViewNextBirthdayDays = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextBirthdayDays == null) {
        break missingId;
      }

      id = R.id.textViewNextBirthdayMonths;
      TextView textViewNextBirthdayMonths = ViewBindings.findChildViewById(rootView, id);
      if (textViewNextBirthdayMonths == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSeprator2;
      TextView tvSeprator2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeprator2 == null) {
        break missingId;
      }

      id = R.id.tvSeprator4;
      TextView tvSeprator4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeprator4 == null) {
        break missingId;
      }

      // Reached only after all 24 lookups return non-null views. The root cast happens here, after
      // every child has been found.
      return new ActivityAgeCalculatorBinding((LinearLayout) rootView, age, editTextBirthDay,
          editTextBirthMonth, editTextBirthYear, editTextCurrentDay, editTextCurrentMonth,
          editTextCurrentYear, imageViewCalenderFirst, imageViewCalenderSecond, ivBack,
          layoutViewAddAge, lldate1, lldate2, nbd, textViewCalculate, textViewClear,
          textViewFinalDays, textViewFinalMonths, textViewFinalYears, textViewNextBirthdayDays,
          textViewNextBirthdayMonths, toolbar, tvSeprator2, tvSeprator4);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a readable id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller either gets a complete binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
