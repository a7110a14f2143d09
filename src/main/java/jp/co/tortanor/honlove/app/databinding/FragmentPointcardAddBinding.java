/*
 * Wraps the point-card add form, whose ScrollView root holds an EditText, a CheckBox and five
 * TextViews. Both inflate overloads end in bind, which looks up all seven children in a fixed
 * order and either returns a binding with every field set or throws, naming the first child not
 * found. Callers show getRoot and work with the widgets through the public fields.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentPointcardAddBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addButtonPositive;

  @NonNull
  public final TextView faqLink;

  @NonNull
  public final TextView mailLink;

  /**
   * Declared as a TextView, so callers get no editable-text API from it; the layout may use a
   * TextView or any subclass under this ID.
   */
  @NonNull
  public final TextView pointcardAddEditBirthday;

  /**
   * Must be an EditText or a subclass; a plain TextView under this ID fails the cast in bind.
   */
  @NonNull
  public final EditText pointcardAddEditCardNumber;

  /**
   * Must be a CheckBox or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox pointcardCreateCheckbox;

  @NonNull
  public final TextView termLink;

  /**
   * Private, so instances come only from bind; parameters follow the lookup order there.
   */
  private FragmentPointcardAddBinding(@NonNull ScrollView rootView,
      @NonNull TextView addButtonPositive, @NonNull TextView faqLink, @NonNull TextView mailLink,
      @NonNull TextView pointcardAddEditBirthday, @NonNull EditText pointcardAddEditCardNumber,
      @NonNull CheckBox pointcardCreateCheckbox, @NonNull TextView termLink) {
    this.rootView = rootView;
    this.addButtonPositive = addButtonPositive;
    this.faqLink = faqLink;
    this.mailLink = mailLink;
    this.pointcardAddEditBirthday = pointcardAddEditBirthday;
    this.pointcardAddEditCardNumber = pointcardAddEditCardNumber;
    this.pointcardCreateCheckbox = pointcardCreateCheckbox;
    this.termLink = termLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointcardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointcardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; the view is added
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pointcard_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointcardAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.add_button_positive;
      TextView addButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (addButtonPositive == null) {
        break missingId;
      }

      id = R.id.faq_link;
      TextView faqLink = ViewBindings.findChildViewById(rootView, id);
      if (faqLink == null) {
        break missingId;
      }

      id = R.id.mail_link;
      TextView mailLink = ViewBindings.findChildViewById(rootView, id);
      if (mailLink == null) {
        break missingId;
      }

      id = R.id.pointcard_add_edit_birthday;
      TextView pointcardAddEditBirthday = ViewBindings.findChildViewById(rootView, id);
      if (pointcardAddEditBirthday == null) {
        break missingId;
      }

      // For example, if the first four lookups succeed but this one fails, id holds
      // R.id.pointcard_add_edit_card_number, and the exception names it; the checkbox and
      // term_link lookups are never reached.
      id = R.id.pointcard_add_edit_card_number;
      EditText pointcardAddEditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (pointcardAddEditCardNumber == null) {
        break missingId;
      }

      id = R.id.pointcard_create_checkbox;
      CheckBox pointcardCreateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pointcardCreateCheckbox == null) {
        break missingId;
      }

      id = R.id.term_link;
      TextView termLink = ViewBindings.findChildViewById(rootView, id);
      if (termLink == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all seven lookups succeed, so a wrong root type with
      // every child present throws ClassCastException rather than the missing-view exception.
      return new FragmentPointcardAddBinding((ScrollView) rootView, addButtonPositive, faqLink,
          mailLink, pointcardAddEditBirthday, pointcardAddEditCardNumber, pointcardCreateCheckbox,
          termLink);
    }
    // id is the ID of the lookup that failed; getResourceName turns it into the package-qualified
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
