/*
 * Gives typed access to the five child views of the fragment_pointcard_create layout, whose root
 * is a ScrollView. inflate builds the tree and passes it to bind, which finds each child by id and
 * constructs the binding only once all five are found, so every field is non-null after creation.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentPointcardCreateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView createButtonPositive;

  @NonNull
  public final CheckBox pointcardCreateCheckbox;

  @NonNull
  public final TextView selectedCompanyName;

  @NonNull
  public final TextView selectedShopName;

  @NonNull
  public final TextView termLink;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentPointcardCreateBinding(@NonNull ScrollView rootView,
      @NonNull TextView createButtonPositive, @NonNull CheckBox pointcardCreateCheckbox,
      @NonNull TextView selectedCompanyName, @NonNull TextView selectedShopName,
      @NonNull TextView termLink) {
    this.rootView = rootView;
    this.createButtonPositive = createButtonPositive;
    this.pointcardCreateCheckbox = pointcardCreateCheckbox;
    this.selectedCompanyName = selectedCompanyName;
    this.selectedShopName = selectedShopName;
    this.termLink = termLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointcardCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointcardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so root stays the layout's ScrollView; the
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_pointcard_create, parent, false);
    // Setting attachToParent to true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointcardCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, and the first null breaks to the throw below with id naming that
    // view. For example, a missing checkbox leaves id as R.id.pointcard_create_checkbox, and
    // selected_company_name is never searched.
    missingId: {
      id = R.id.create_button_positive;
      TextView createButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (createButtonPositive == null) {
        break missingId;
      }

      id = R.id.pointcard_create_checkbox;
      CheckBox pointcardCreateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pointcardCreateCheckbox == null) {
        break missingId;
      }

      id = R.id.selected_company_name;
      TextView selectedCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (selectedCompanyName == null) {
        break missingId;
      }

      id = R.id.selected_shop_name;
      TextView selectedShopName = ViewBindings.findChildViewById(rootView, id);
      if (selectedShopName == null) {
        break missingId;
      }

      id = R.id.term_link;
      TextView termLink = ViewBindings.findChildViewById(rootView, id);
      if (termLink == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView and throws ClassCastException otherwise.
      return new FragmentPointcardCreateBinding((ScrollView) rootView, createButtonPositive,
          pointcardCreateCheckbox, selectedCompanyName, selectedShopName, termLink);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
