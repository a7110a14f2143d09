/*
 * Wraps the backup-migrate layout, whose root is a ScrollView holding a TextView, an ImageView and
 * an EditText. Both inflate overloads end in bind, which finds every child by ID and either
 * returns a binding with all fields set or throws, so a caller never holds a binding with a null
 * field. Callers show getRoot and use the public fields to reach the children.
 */
package jp.co.tortanor.honlove.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.tortanor.honlove.app.R;

public final class FragmentBackupMigrateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView backupMigrateButton;

  @NonNull
  public final ImageView deleteEditCode;

  @NonNull
  public final EditText editCode;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentBackupMigrateBinding(@NonNull ScrollView rootView,
      @NonNull TextView backupMigrateButton, @NonNull ImageView deleteEditCode,
      @NonNull EditText editCode) {
    this.rootView = rootView;
    this.backupMigrateButton = backupMigrateButton;
    this.deleteEditCode = deleteEditCode;
    this.editCode = editCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackupMigrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackupMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view; the view is added below only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_backup_migrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBackupMigrateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.backup_migrate_button;
      TextView backupMigrateButton = ViewBindings.findChildViewById(rootView, id);
      if (backupMigrateButton == null) {
        break missingId;
      }

      id = R.id.delete_edit_code;
      ImageView deleteEditCode = ViewBindings.findChildViewById(rootView, id);
      if (deleteEditCode == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here, and only after all three lookups have succeeded.
      return new FragmentBackupMigrateBinding((ScrollView) rootView, backupMigrateButton,
          deleteEditCode, editCode);
    }
    // id still holds the ID of the lookup that failed, so the message names that view; for
    // example, a missing edit_code reports the package-qualified resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
